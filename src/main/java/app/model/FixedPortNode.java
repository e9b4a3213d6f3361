/*
 * A port shape set to anchor mode 1 and resize mode 2, whose final isResizable always returns
 * false.
 */
package app.model;

public class FixedPortNode extends ShapeModel
{
	public FixedPortNode() 
	{
		super(ModelElementTypes.port);
		setAnchorMode(1);
		setResizeMode(2);
	}

	@Override
	public final boolean isResizable() 
	{
		return false;
	}   
}
