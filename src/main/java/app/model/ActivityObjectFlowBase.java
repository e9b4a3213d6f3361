/*
 * Abstract base for activity object flow connectors that only fixes the element tag and reported
 * type name. Its read and write overrides only delegate to Connector.
 */
package app.model;

import java.io.IOException;

public abstract class ActivityObjectFlowBase extends Connector
{
    public ActivityObjectFlowBase()
	{
        // Subclasses that need a different tag use the protected constructor.
        super("ActivityObjectFlow");
    }
    
    protected ActivityObjectFlowBase(String elementTag)
	{
        super(elementTag);
    }

    @Override
    public String getTypeName()
	{
        // Reports the diagram kind the element belongs to, not its own tag.
        return "ActivityDiagram";
    }

    @Override
    protected XmlElement writeAttributes(WriteContext out)
		throws IOException
	{
        return super.writeAttributes(out);
    }

    @Override
    protected void readFields(XmlElement from, ReadContext in)
    	throws IOException, ParseException
	{
        super.readFields(from, in);
    }

    @Override
    protected void readAttributes(XmlElement to, ReadContext in, WriteOptions options)
		throws IOException, ParseException
	{
        super.readAttributes(to, in, options);
    }
}
