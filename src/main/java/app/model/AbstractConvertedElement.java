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
}
