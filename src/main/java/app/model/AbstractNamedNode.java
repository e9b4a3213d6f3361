/*
 * An abstract diagram element built from a single string that adds the MarkerBase type to
 * DiagramElement3. Each of its three overrides passes its arguments unchanged to the superclass
 * and returns the superclass result, so writing attributes and reading fields or attributes behave
 * exactly as in DiagramElement3.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractNamedNode extends DiagramElement3 implements MarkerBase
{
    public AbstractNamedNode(final String s) {
        super(s);
    }
    
    @Override
    protected XmlElement writeAttributes(final WriteContext writeContext) throws IOException {
        return super.writeAttributes(writeContext);
    }
    
    @Override
    protected void readFields(final XmlElement xmlElement, final ReadContext xmlReader) throws IOException, ParseException {
        super.readFields(xmlElement, xmlReader);
    }
    
    @Override
    protected void readAttributes(final XmlElement xmlElement, final ReadContext xmlReader, final WriteOptions writeOptions) throws IOException, ParseException {
        super.readAttributes(xmlElement, xmlReader, writeOptions);
    }
}
