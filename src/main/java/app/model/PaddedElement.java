/*
 * Keeps four integer margins for a shape, all starting at zero. They are written as attributes
 * after the base class's attributes, and they are read back through the setters. Each setter acts
 * only when the value differs from the stored one: it stores the value, calls refresh, then fires
 * a property change under that margin's key with null. Reading a file therefore refreshes and
 * notifies only for the margins whose stored values change.
 */
package app.model;

import java.io.IOException;

/**
 * A shape editor shape whose content keeps a margin to each side of its bounds.
 */
public abstract class PaddedElement extends ShapeBase {
	private int top;
	private int left;
	private int bottom;
	private int right;

	public PaddedElement(String name) {
		super(name);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, DiagramKeys2.top, top);
		ElementIdentity.writeInt(elem, DiagramKeys2.left, left);
		ElementIdentity.writeInt(elem, DiagramKeys2.bottom, bottom);
		ElementIdentity.writeInt(elem, DiagramKeys2.right, right);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		// Base fields are read first, then each margin, with the current value passed as readInt's
		// last argument.
		super.readFields(elem, context);
		setTop(ElementIdentity.readInt(elem, DiagramKeys2.top, top));
		setLeft(ElementIdentity.readInt(elem, DiagramKeys2.left, left));
		setBottom(ElementIdentity.readInt(elem, DiagramKeys2.bottom, bottom));
		setRight(ElementIdentity.readInt(elem, DiagramKeys2.right, right));
	}

	public void setTop(int value) {
		if (value != top) {
			// An equal value returns at once, so no refresh and no event.
			top = value;
			refresh();
			firePropertyChanged(DiagramKeys2.top, null);
		}
	}

	public int getTop() {
		return top;
	}

	public void setLeft(int value) {
		if (value != left) {
			left = value;
			refresh();
			firePropertyChanged(DiagramKeys2.left, null);
		}
	}

	public int getLeft() {
		return left;
	}

	public void setBottom(int value) {
		if (value != bottom) {
			bottom = value;
			refresh();
			firePropertyChanged(DiagramKeys2.bottom, null);
		}
	}

	public int getBottom() {
		return bottom;
	}

	public void setRight(int value) {
		if (value != right) {
			right = value;
			refresh();
			firePropertyChanged(DiagramKeys2.right, null);
		}
	}

	public int getRight() {
		return right;
	}
}
