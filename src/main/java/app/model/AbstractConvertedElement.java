package app.model;

/**
 * Base of the old-format converters: convertModel builds the model element, convertView the view,
 * and resolve, run once, links them to the other converted elements.
 */
public abstract class AbstractConvertedElement implements ConvertedElement
{
	/** Set by resolve before it does its work, so it runs once. */
	protected boolean resolved;

	public boolean isResolved()
	{
		return resolved;
	}

	public abstract void convertModel(ChangeTracker tracker, ConvertedElementRegistry registry, DataNode node,
			DiagramElement4 diagram);

	public abstract void convertView(DiagramElement4 diagram, ConvertedElementRegistry registry, DataNode node);

	/**
	 * Reads the view's position and size from the old data's x, y, width and height; a missing
	 * value keeps the view's own.
	 */
	protected void readViewProperties(DiagramElement3 view, DataNode node)
	{
		view.setX(node.getInt("x", view.getX()));
		view.setY(node.getInt("y", view.getY()));
		view.setSize(node.getInt("width", view.getWidth()), node.getInt("height", view.getHeight()));
	}
}
