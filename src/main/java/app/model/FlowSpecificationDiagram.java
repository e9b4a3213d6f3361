/*
 * Diagram element whose default constructor passes "SysMLFlowSpecification" to the base, while
 * getTypeName reports "BlockDefinitionDiagram".
 */
package app.model;

import java.io.IOException;

public class FlowSpecificationDiagram extends DiagramElement3
{
    public FlowSpecificationDiagram()
    {
        super( "SysMLFlowSpecification" );
    }

    protected FlowSpecificationDiagram( String s ) 
    { 
        super(s); 
    }

    public String getTypeName()
    {
        return "BlockDefinitionDiagram";
    }

    /**
     * The write and read overrides only delegate to the base class, so this type adds no fields of
     * its own.
     */
    protected XmlElement writeAttributes(WriteContext wc) throws IOException
	{
		return super.writeAttributes(wc);
    }

	protected void readFields( XmlElement e, ReadContext r ) throws 
    IOException, ParseException
	{
		super.readFields(e, r);
    }

	protected void readAttributes( XmlElement e, ReadContext r, WriteOptions r2 ) throws IOException, ParseException
	{
		super.readAttributes( e, r, r2 );
    }
}
