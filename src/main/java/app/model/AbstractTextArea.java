package app.model;

import java.io.IOException;

/**
 * Base class for text areas of user interface diagrams.
 *
 */
public abstract class AbstractTextArea extends AbstractDiagramPanel
{
	
	/**
	 * Uses "UITextArea" as the default type. Subclasses pass their own type through the protected
	 * constructor.
	 */
	public AbstractTextArea()
	{
		super("UITextArea");
	}


	protected AbstractTextArea(String type)
	{
		super(type);
	}

	@Override
	public String getDiagramTypeName()
	{
		return "UserInterfaceDiagram";
	}

	/**
	 * These overrides only delegate to super, so writing and reading behave exactly as in
	 * AbstractDiagramPanel.
	 */
	@Override
	protected XmlElement createElement(ElementContext context) throws IOException
	{
		return super.createElement(context);
	}

	@Override
	protected void readElement(XmlElement element, StoreFileFilter context) throws IOException, ParseException
	{
		super.readElement(element, context);
	}

	@Override
	protected void readElement(XmlElement element, StoreFileFilter context, WriteOptions options) 
		throws IOException, ParseException
	{
		super.readElement(element, context, options);
	}
}
