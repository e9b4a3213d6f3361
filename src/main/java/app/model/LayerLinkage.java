package app.model;

/**
 * The layer a diagram element belongs to, with the element's diagram. No caller reads anything
 * from it yet, so it declares no accessors.
 */
public class LayerLinkage
{
	private final Layer layer;

	private final DiagramElement4 diagram;

	public LayerLinkage(Layer layer, DiagramElement4 diagram)
	{
		this.layer = layer;
		this.diagram = diagram;
	}
}
