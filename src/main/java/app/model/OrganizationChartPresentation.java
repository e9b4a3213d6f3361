package app.model;

import java.io.IOException;

/**
 * Organization chart diagram presentation.
 */
public abstract class OrganizationChartPresentation extends DiagramBase2 {

	/**
	 * SHAPE_TYPES is static, so it is already set when this super call runs.
	 */
	public OrganizationChartPresentation () {
        super ("OrganizationChart", SHAPE_TYPES, true);
    }

    /**
     * These overrides only call the superclass.
     */
    @Override
    protected XmlElement createElement (WriteContext context)
        throws IOException
    {
        return super.createElement (context);
    }

    @Override
    protected void readElement (XmlElement element, ReadContext context)
        throws IOException, ParseException
    {
        super.readElement (element, context);
    }

    @Override
    protected void readChildren (XmlElement element, ReadContext context)
        throws IOException, ParseException
    {
        super.readChildren (element, context);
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
