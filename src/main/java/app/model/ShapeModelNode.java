/*
 * Adds an enabled flag, true by default, and a double position and size to what ModelElement35
 * saves and loads. Saving appends the five values under the keys named by the constants, and
 * loading reads them back after the superclass's children. Each value goes through its setter.
 * Every setter acts only on a real change, and then commits, fires the old and new values and
 * registers the change, in that order.
 */
package app.model;

import java.io.IOException;

/**
 * A model element laid out as a shape: its position, size and whether it is enabled; the label is the element's.
 */
public class ShapeModelNode extends ModelElement35 {
	public static final String ENABLED = "enabled";
	public static final String X = "x";
	public static final String Y = "y";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";

	private boolean enabled = true;
	private double x;
	private double y;
	private double width;
	private double height;

	public ShapeModelNode(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		writeBoolean(element, ENABLED, this.enabled);
		writeDouble(element, X, this.x);
		writeDouble(element, Y, this.y);
		writeDouble(element, WIDTH, this.width);
		writeDouble(element, HEIGHT, this.height);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// The field's current value is the fallback, and the setter fires nothing when the value
		// read equals it.
		setEnabled(readBoolean(element, ENABLED, this.enabled));
		setX(readDouble(element, X, this.x));
		setY(readDouble(element, Y, this.y));
		setWidth(readDouble(element, WIDTH, this.width));
		setHeight(readDouble(element, HEIGHT, this.height));
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled != enabled) {
			boolean old = this.enabled;
			this.enabled = enabled;
			// The field is set before commitChange and the event, so both see the new value; the
			// local keeps the old value for the event.
			this.commitChange();
			this.fireBoolChange(ENABLED, old, enabled);
			this.registerChange();
		}
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setX(double x) {
		// A plain != compare: 0.0 over -0.0 counts as no change, while NaN over NaN counts as one.
		if (this.x != x) {
			double old = this.x;
			this.x = x;
			this.commitChange();
			this.fireDoubleChange(X, old, x);
			this.registerChange();
		}
	}

	public double getX() {
		return this.x;
	}

	public void setY(double y) {
		if (this.y != y) {
			double old = this.y;
			this.y = y;
			this.commitChange();
			this.fireDoubleChange(Y, old, y);
			this.registerChange();
		}
	}

	public double getY() {
		return this.y;
	}

	public void setWidth(double width) {
		if (this.width != width) {
			double old = this.width;
			this.width = width;
			this.commitChange();
			this.fireDoubleChange(WIDTH, old, width);
			this.registerChange();
		}
	}

	public double getWidth() {
		return this.width;
	}

	public void setHeight(double height) {
		if (this.height != height) {
			double old = this.height;
			this.height = height;
			this.commitChange();
			this.fireDoubleChange(HEIGHT, old, height);
			this.registerChange();
		}
	}

	public double getHeight() {
		return this.height;
	}
}
