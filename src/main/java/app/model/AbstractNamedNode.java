package app.model;

import java.io.IOException;

/**
 * Each override calls DiagramElement3 with the same arguments and adds nothing, so reading and
 * writing behave as in the superclass. The constructor passes its string through unchanged.
 */
public abstract class AbstractNamedNode extends DiagramElement3 implements NamedNode
{
    public AbstractNamedNode(final String s) {
        super(s);
    }
    
    @Override
    protected XmlElement writeElement(final WriteContext writeContext) throws IOException {
        return super.writeElement(writeContext);
    }
    
    @Override
    protected void readElement(final XmlElement xmlElement, final XmlReader xmlReader) throws IOException, ParseException {
        super.readElement(xmlElement, xmlReader);
    }
    
    @Override
    protected void readElementContent(final XmlElement xmlElement, final XmlReader xmlReader, final WriteOptions writeOptions) throws IOException, ParseException {
        super.readElementContent(xmlElement, xmlReader, writeOptions);
    }
}
