package app.model;

import java.io.IOException;

/**
 * XML form of ExpansionNode elements. The overrides below only delegate to the superclass.
 */
public abstract class ExpansionNodeBase extends DiagramElement3
{
	
    public ExpansionNodeBase()
	{
        // Default tag. Subclasses supply their own through the protected constructor.
        super("ExpansionNode");
    }

    protected ExpansionNodeBase(String elementTag)
	{
        super(elementTag);
    }

    @Override
    public String getDiagramType()
	{
        return "ActivityDiagram";
    }

    @Override
    protected XmlElement createXmlElement(WriteContext out)
		throws IOException
	{
        return super.createXmlElement(out);
    }

    @Override
    protected void readXml(XmlElement from, XmlReader in)
    	throws IOException, XmlParseException
	{
        super.readXml(from, in);
    }

    @Override
    protected void readXmlOptions(XmlElement to, XmlReader in, WriteOptions options)
		throws IOException, XmlParseException
	{
        super.readXmlOptions(to, in, options);
    }
}
