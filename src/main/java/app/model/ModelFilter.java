package app.model;

/**
 * Accepts or rejects model elements and diagrams.
 */
public interface ModelFilter
{
	public boolean accept(ModelNode2 node);

	public boolean accept(DiagramElement4 node);
}
