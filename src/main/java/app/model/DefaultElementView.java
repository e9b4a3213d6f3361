package app.model;

/**
 * What a plugin sees of a diagram element's view: its caption state and the element itself. No
 * caller reads anything from it yet, so it declares no accessors.
 */
public class DefaultElementView
{
	private final ShapeState caption;

	private final DiagramElement2 element;

	public DefaultElementView(ShapeState caption, DiagramElement2 element)
	{
		this.caption = caption;
		this.element = element;
	}
}
