/*
 * Base diagram element whose type name is always UserInterfaceDiagram. Its XML write and read
 * overrides only delegate to DiagramElement3.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractUserInterfaceEditor extends DiagramElement3
{

	public AbstractUserInterfaceEditor()
	{
		// The no-argument constructor passes the fixed hint UIComboBox, while the protected one
		// lets subclasses supply their own.
		super("UIComboBox");
	}
	protected AbstractUserInterfaceEditor( String hint)
	{
		super(hint);
	}

	@Override
	public java.lang.String getTypeName()
	{
		return ("UserInterfaceDiagram");
	}

	@Override
	protected XmlElement writeAttributes( WriteContext ctx) throws IOException
	{
		return (super.writeAttributes( ctx));
	}

	@Override
	protected void readFields( XmlElement rootElement, ReadContext ctx) throws IOException, ParseException
	{
		super.readFields( rootElement, ctx);
	}

	@Override
	protected void readAttributes( XmlElement inputElement, ReadContext ctx, WriteOptions options) throws IOException, ParseException
	{
		super.readAttributes( inputElement, ctx, options);
	}
}
