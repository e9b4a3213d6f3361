/*
 * Keeps the rotation angle of a note shape. The angle is written under the angle key with the base
 * attributes and read back through setAngle.
 */
package app.model;

import java.io.IOException;

/**
 * A note shape that can be drawn turned by an angle.
 */
public class NoteElement extends DiagramElement3 implements RotatableElement {

	private int angle;

	public NoteElement() {
		super(ModelElementTypes.note);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeInt(elem, AngleProperties.ANGLE_KEY, angle);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		// Loading goes through setAngle, so a stored angle that differs from the current one
		// refreshes the shape and fires a change.
		setAngle(ElementIdentity.readInt(elem, AngleProperties.ANGLE_KEY, angle));
	}

	/**
	 * An equal value returns at once, with no refresh and no event.
	 */
	public void setAngle(int value) {
		if (value != angle) {
			angle = value;
			refresh();
			firePropertyChanged(AngleProperties.ANGLE_KEY, null);
		}
	}

	public int getAngle() {
		return angle;
	}
}
