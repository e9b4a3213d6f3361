/*
 * Abstract diagram type named OrganizationChart that accepts a fixed set of seven shape types; its
 * persistence hooks only delegate to DiagramBase2.
 */
package app.model;

import java.io.IOException;

/**
 * Organization chart diagram presentation.
 */
public abstract class OrganizationChartPresentation extends DiagramBase2 {

	public OrganizationChartPresentation () {
        // SHAPE_TYPES is static, so it is initialized before any constructor passes it to super.
        super ("OrganizationChart", SHAPE_TYPES, true);
    }

    @Override
    protected XmlElement writeAttributes (WriteContext context)
        throws IOException
    {
        // Adds no attributes of its own, so the written form equals the base class's.
        return super.writeAttributes (context);
    }

    @Override
    protected void readFields (XmlElement element, ReadContext context)
        throws IOException, ParseException
    {
        super.readFields (element, context);
    }

    @Override
    protected void readAttributes (XmlElement element, ReadContext context)
        throws IOException, ParseException
    {
        super.readAttributes (element, context);
    }

    // Supported shape types
    private static final String [] SHAPE_TYPES = {
        "DiagramInfo",
        "DiagramOverview",
        "ImageShape",
        "Containment",
        "VisioShape",
        "GenericShape",
        "GenericConnector"
    };
}
