/*
 * DiagramElement3 subtype that adds no state; its write and read overrides only delegate to the
 * base class.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractFinalStateElement extends DiagramElement3 {

    /**
     * The no-argument form fixes the element type name to FinalState, while subclasses pass their
     * own through the protected constructor.
     */
    public AbstractFinalStateElement() {
        super("FinalState");
    }

    protected AbstractFinalStateElement(String string) {
        super(string);
    }

    @Override
    protected XmlElement writeAttributes(WriteContext writeContext) throws IOException {
        return super.writeAttributes(writeContext);
    }

    @Override
    protected void readFields(XmlElement xmlElement, ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(xmlElement, xmlReader);
    }

    @Override
    protected void readAttributes(XmlElement xmlElement, ReadContext xmlReader, WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, xmlReader, writeOptions);
    }
}
