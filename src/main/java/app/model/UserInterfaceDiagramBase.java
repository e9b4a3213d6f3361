/*
 * Base for user interface diagrams. It passes a diagram type string to DiagramElement3 and reports
 * UserInterfaceDiagram as its type name. Its read and write overrides only delegate to the
 * superclass.
 */
package app.model;

import java.io.IOException;

/**
 * Base class for UserInterface diagrams.
 */
public abstract class UserInterfaceDiagramBase extends DiagramElement3
{
     /**
     * Constructor.
     */
    public UserInterfaceDiagramBase() {

    	// The no-argument constructor uses UIWebSubmitInput as the type string; getTypeName
    	// returns its own fixed name, independent of this one.
    	super("UIWebSubmitInput");
    }
	
	protected UserInterfaceDiagramBase(String diagramType) {
		super(diagramType);
	}

    /**
     * Return the type of this Diagram.
     */
    @Override
    public String getTypeName() {
    	
        return "UserInterfaceDiagram";
    }
	
 	 @Override
 	 protected XmlElement writeAttributes(WriteContext context) throws IOException
 	 {

	   return super.writeAttributes(context);
	 }
	 
  @Override
  protected void readFields(XmlElement parent, ReadContext reader)
  		throws IOException, ParseException
  {
   super.readFields(parent, reader);
 }
 
  /**
   * {@inheritDoc}
   */
  @Override
  protected void readAttributes(XmlElement parent, ReadContext reader, WriteOptions options)
  		throws IOException, ParseException
  {
   super.readAttributes(parent, reader, options);
 }
}
