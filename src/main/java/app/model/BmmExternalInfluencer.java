/*
 * Abstract diagram element whose no-argument constructor uses the element name
 * "BMMExternalInfluencer", while subclasses may pass their own name through the protected
 * constructor. Its type name is always "BusinessMotivationModelDiagram".
 */
package app.model;

import java.io.IOException;

public abstract class BmmExternalInfluencer extends DiagramElement3
{
    public BmmExternalInfluencer()
    {
        super("BMMExternalInfluencer");
    }

    protected BmmExternalInfluencer(final String p_elementName)
    {
        super(p_elementName);
    }

    @Override
    public String getTypeName()
    {
        return "BusinessMotivationModelDiagram";
    }

    /**
     * Writing and both read overrides only delegate to DiagramElement3, so persistence behaves
     * exactly as in the superclass.
     */
    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException
    {
        return super.writeAttributes(context);
    }

    @Override
    protected void readFields(XmlElement model, ReadContext context) throws IOException, ParseException
    {
        super.readFields(model, context);
    }

    @Override
    protected void readAttributes(XmlElement model, ReadContext context, WriteOptions options) throws IOException, ParseException {
        super.readAttributes(model, context, options);
    }
}
