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

    	super("UIWebSubmitInput");
    }
	
	protected UserInterfaceDiagramBase(String diagramType) {
		super(diagramType);
	}

    /**
     * Return the type of this Diagram.
     */
    @Override
    public String getDiagramType() {
    	
        // Every subclass returns this fixed name unless it overrides the method, whatever type
        // string went to the constructor.
        return "UserInterfaceDiagram";
    }
	
 	 @Override
 	 protected XmlElement readDiagram(WriteContext context) throws IOException
 	 {

	   // Adds nothing to the base reading; this override and the two write overrides only
	   // delegate.
	   XmlElement parent = super.readDiagram(context);
 
   		return parent;
	 }
	 
  @Override
  protected void writeDiagram(XmlElement parent, XmlReader reader)
  		throws IOException, ParseException
  {
   super.writeDiagram(parent, reader);
 }
 
  /**
   * {@inheritDoc}
   */
  @Override
  protected void writeDiagramWithOptions(XmlElement parent, XmlReader reader, WriteOptions options)
  		throws IOException, ParseException
  {
   super.writeDiagramWithOptions(parent, reader, options);
 }
}
