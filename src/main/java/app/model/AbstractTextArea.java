/*
 * Abstract base for text-area elements in user interface diagrams. The no-argument constructor
 * registers the type string "UITextArea", and subclasses can pass their own through the protected
 * constructor. The read and write hooks only forward to DiagramElement3, so XML handling is the
 * same as in that base.
 */
package app.model;

import java.io.IOException;

/**
 * Base class for text areas of user interface diagrams.
 *
 */
public abstract class AbstractTextArea extends DiagramElement3
{
	
	public AbstractTextArea()
	{
		super("UITextArea");
	}


	protected AbstractTextArea(String type)
	{
		super(type);
	}

	@Override
	public String getTypeName()
	{
		// Reports the diagram kind, not the element type string that the constructor passed to the
		// base.
		return "UserInterfaceDiagram";
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException
	{
		return super.writeAttributes(context);
	}

	@Override
	protected void readFields(XmlElement element, ReadContext context) throws IOException, ParseException
	{
		super.readFields(element, context);
	}

	@Override
	protected void readAttributes(XmlElement element, ReadContext context, WriteOptions options) 
		throws IOException, ParseException
	{
		super.readAttributes(element, context, options);
	}
}
