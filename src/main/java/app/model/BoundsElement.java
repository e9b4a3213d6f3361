/*
 * Holds seven integer values for a shape's content margins and spacing. Each setter stores its
 * value and then calls refresh, and each getter returns the stored value.
 */
package app.model;

/**
 * A shape that keeps the margins of its content: top, left, bottom and right, with padding, spacing and indent.
 */
public abstract class BoundsElement extends DiagramElement3 {

	/**
	 * All seven fields start at 0. No setter checks range or sign, so a negative value is stored
	 * as given.
	 */
	private int top;
	private int left;
	private int bottom;
	private int right;
	private int padding;
	private int spacing;
	private int indent;

	public BoundsElement(String key) {
		super(key);
	}

	/**
	 * Refresh runs on every call, even when the new value equals the old one.
	 */
	public void setTop(int value) {
		top = value;
		refresh();
	}

	public int getTop() {
		return top;
	}

	public void setLeft(int value) {
		left = value;
		refresh();
	}

	public int getLeft() {
		return left;
	}

	public void setBottom(int value) {
		bottom = value;
		refresh();
	}

	public int getBottom() {
		return bottom;
	}

	public void setRight(int value) {
		right = value;
		refresh();
	}

	public int getRight() {
		return right;
	}

	public void setPadding(int value) {
		padding = value;
		refresh();
	}

	public int getPadding() {
		return padding;
	}

	public void setSpacing(int value) {
		spacing = value;
		refresh();
	}

	public int getSpacing() {
		return spacing;
	}

	public void setIndent(int value) {
		indent = value;
		refresh();
	}

	public int getIndent() {
		return indent;
	}
}
