package app.model;

/**
 * The detail of a shape in a diagram context, made when first asked for.
 */
public class ShapeDetail {

	private final DiagramContext owner;

	public ShapeDetail(DiagramContext owner) {
		this.owner = owner;
	}
}
