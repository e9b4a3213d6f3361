package app.model;

/**
 * Exporter hook that leaves element output to ModelItemBase.
 */
public abstract class AbstractElementExporter extends ModelItemBase
{
	@Override
	protected void applyElement(DataNode root, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
	{
		super.applyElement(root, element, options, context);
		DiagramElementView viewElement = (DiagramElementView)element;
	}
}
