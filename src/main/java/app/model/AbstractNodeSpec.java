/*
 * Abstract DiagramElement3 subtype that adds no fields; its write and read overrides pass straight
 * to the base class.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractNodeSpec extends DiagramElement3 {

    /**
     * The given string goes unchanged to the DiagramElement3 constructor, so each subclass must
     * supply it.
     */
    public AbstractNodeSpec(String string) {
        super(string);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writeContext) throws IOException {
        return super.writeAttributes(writeContext);
    }

    @Override
    protected void readFields(XmlElement element, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(element, xmlReader);
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext xmlReader, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(element, xmlReader, writeOptions);
    }
}
