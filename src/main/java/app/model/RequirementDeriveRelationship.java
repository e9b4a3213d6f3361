/*
 * Connector tagged RequirementDerive that reports RequirementDiagram as its type name. Its write
 * and read overrides only call the superclass, so it stores nothing beyond the base connector.
 */
package app.model;

import java.io.IOException;

/**
 * The "RequirementDerive" connector of requirement diagrams.
 */
public class RequirementDeriveRelationship extends Connector
{
    public RequirementDeriveRelationship()
    {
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
    public String getTypeName()
    {
        return "RequirementDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext wc) throws IOException
    {
        return super.writeAttributes(wc);
    }

    @Override
    protected void readFields(XmlElement xml, ReadContext xr)
    throws IOException, ParseException
    {
        super.readFields(xml, xr);
    }

    @Override
    protected void readAttributes(XmlElement xml, ReadContext xr, WriteOptions options)
    throws IOException, ParseException
    {
        super.readAttributes(xml, xr, options);
    }

} /* End of RequirementDeriveRelationship */
