package app.model;

/**
 * A shape that stands for a style: the fill and line its hooks make, and the gradient type of its fills.
 */
public abstract class ShapeStyle extends DiagramElement3 {

	private int gradientType;

	protected ShapeStyle() {
		super("ShapeStyle");
	}

	public void setGradientType(int gradientType) {
		this.gradientType = gradientType;
	}

	/** A new solid fill in this style's gradient type. */
	public DefaultFill createFill() {
		DefaultFill fill = new DefaultFill(null);
		fill.setFillType(1);
		fill.setGradientStyle(gradientType);
		return fill;
	}

	/** The fill a shape of this style starts with. */
	public DefaultFill createDefaultStyle() {
		return createFill();
	}

	/** A new line style for the shapes of this style. */
	public DefaultLineStyle createLineStyle() {
		return new DefaultLineStyle(null);
	}

	/** Whether this style is applied to shapes. */
	public boolean isEnabled() {
		return true;
	}
}
