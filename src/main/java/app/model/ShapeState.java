/*
 * Holds a caption's placement as seven int fields and two flags, behind plain getters and setters.
 * copyTo pushes those nine values into another instance. saveState writes them as string
 * attributes, and restoreState reads them back, falling back to each field's current value so that
 * missing attributes keep what the instance already has.
 */
package app.model;

import java.io.IOException;

/**
 * Placement of a shape's caption: its offset and size relative to the shape, the side it sits
 * on, the gap and padding around the text, and whether it is shown and active.
 */
public class ShapeState extends PersistentElement {

	private int x;
	private int y;
	private int width;
	private int height;
	private int side;
	private int gap;
	private int padding;
	/**
	 * Both flags start true, so a fresh instance restored from a state lacking these attributes is
	 * shown and active.
	 */
	private boolean visible = true;
	private boolean active = true;
	private DiagramViewer viewer;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getSide() {
		return side;
	}

	public void setSide(int side) {
		this.side = side;
	}

	public int getGap() {
		return gap;
	}

	public void setGap(int gap) {
		this.gap = gap;
	}

	public int getPadding() {
		return padding;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/** The viewer that paints the caption; it is not copied or saved. */
	public void setViewer(DiagramViewer viewer) {
		this.viewer = viewer;
	}

	public void copyTo(ShapeState target) {
		target.x = x;
		target.y = y;
		target.width = width;
		target.height = height;
		target.side = side;
		target.gap = gap;
		target.padding = padding;
		target.visible = visible;
		target.active = active;
	}

	@Override
	public XmlElement saveState(WriteContext context) throws IOException {
		XmlElement state = super.saveState(context);
		// The order here must match KEYS index for index; for example values[4] is side and is
		// written under KEYS[4], "side".
		int[] values = { x, y, width, height, side, gap, padding };
		for (int i = 0; i < values.length; i++)
			writeAttribute(state, KEYS[i], String.valueOf(values[i]));
		writeAttribute(state, "visible", String.valueOf(visible));
		writeAttribute(state, "active", String.valueOf(active));
		return state;
	}

	private static final String[] KEYS = { "x", "y", "width", "height", "side", "gap", "padding" };

	/**
	 * Each read passes the field's current value as the fallback, so restoring onto an instance
	 * whose width is 40 from a state without width leaves 40.
	 */
	@Override
	public void restoreState(XmlElement state, ReadContext context) {
		x = readInt(state, "x", x);
		y = readInt(state, "y", y);
		width = readInt(state, "width", width);
		height = readInt(state, "height", height);
		side = readInt(state, "side", side);
		gap = readInt(state, "gap", gap);
		padding = readInt(state, "padding", padding);
		// Boolean.parseBoolean gives true only for "true" in any letter case, so any other stored
		// text restores as false.
		visible = Boolean.parseBoolean(readAttribute(state, "visible", String.valueOf(visible)));
		active = Boolean.parseBoolean(readAttribute(state, "active", String.valueOf(active)));
	}

	/**
	 * Integer.parseInt throws NumberFormatException when the stored attribute is not a decimal
	 * int.
	 */
	private static int readInt(XmlElement state, String name, int defaultValue) {
		return Integer.parseInt(readAttribute(state, name, String.valueOf(defaultValue)));
	}
}
