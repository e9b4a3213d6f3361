package app.model;

import java.io.IOException;

/**
 * The "RequirementDerive" connector of requirement diagrams.
 */
public class RequirementDeriveRelationship extends Connector
{
    public RequirementDeriveRelationship()
    {
        // The public constructor always uses the "RequirementDerive" tag.
        super("RequirementDerive");
    }
    
    /**
     * Lets subclasses pass their own tag.
     */
    protected RequirementDeriveRelationship(String arg)
    {
        super(arg);
    }
    
    @Override
    public String getDiagramType()
    {
        return "RequirementDiagram";
    }

    /**
     * The XML overrides only call the superclass. This connector adds no attributes of its own.
     */
    @Override
    protected XmlElement toXml(WriteContext wc) throws IOException
    {
        return super.toXml(wc);
    }

    @Override
    protected void readXml(XmlElement xml, XmlReader xr)
    throws IOException, ParseException
    {
        super.readXml(xml, xr);
    }

    @Override
    protected void readXmlContent(XmlElement xml, XmlReader xr, WriteOptions options)
    throws IOException, ParseException
    {
        super.readXmlContent(xml, xr, options);
    }

} /* End of RequirementDeriveRelationship */
