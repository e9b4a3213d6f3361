/*
 * Keeps the label layout of a connector, saves it as attributes of the connector's XML element
 * next to the superclass's attributes, and announces each change. Every setter goes through
 * changed. changed refreshes the connector and fires a property change under the DiagramKeys2 key
 * of that value. Boolean setters act only when the value differs, while rectangle setters always
 * fire. Reading uses the current values as defaults, so keys missing from a file leave them as
 * they are.
 */
package app.model;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * A connector with the label layout of an association: whether its role and multiplicity labels
 * have shapes of their own, where they lie, and whether multiplicity constraints are shown.
 */
public abstract class AssociationDiagramElement extends Connector {

	private boolean hasRoleAShape;
	private boolean hasRoleBShape;
	private Rectangle roleARectangle;
	private Rectangle roleBRectangle;
	/**
	 * Starts from the application-wide diagram option, so a new connector follows the current
	 * setting until a saved value is read over it.
	 */
	private boolean showMultiplicityConstraints = AppContext.getInstance().getDiagramOptions()
			.getShowMultiplicityConstraints();
	private Rectangle multiplicityARect;
	private Rectangle multiplicityBRect;
	private boolean hasMultiplicityAShape;
	private boolean hasMultiplicityBShape;

	public AssociationDiagramElement(String key) {
		super(key);
	}

	/**
	 * Writes the superclass attributes first, then the nine layout values on the same element;
	 * null rectangles are left out.
	 */
	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.hasRoleAShape, hasRoleAShape);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.hasRoleBShape, hasRoleBShape);
		writeRect(elem, DiagramKeys2.roleARectangle, roleARectangle);
		writeRect(elem, DiagramKeys2.roleBRectangle, roleBRectangle);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showMultiplicityConstraints, showMultiplicityConstraints);
		writeRect(elem, DiagramKeys2.multiplicityARect, multiplicityARect);
		writeRect(elem, DiagramKeys2.multiplicityBRect, multiplicityBRect);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.hasMultiplicityAShape, hasMultiplicityAShape);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.hasMultiplicityBShape, hasMultiplicityBShape);
		return elem;
	}

	/**
	 * Each value falls back to its current one when its key is absent. Booleans and the
	 * multiplicity rectangles go through their setters, which can fire change events. The role
	 * rectangles are assigned directly, without events.
	 */
	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setHasRoleAShape(ElementIdentity.readBoolean(elem, DiagramKeys2.hasRoleAShape, hasRoleAShape));
		setHasRoleBShape(ElementIdentity.readBoolean(elem, DiagramKeys2.hasRoleBShape, hasRoleBShape));
		roleARectangle = readRect(elem, DiagramKeys2.roleARectangle, roleARectangle);
		roleBRectangle = readRect(elem, DiagramKeys2.roleBRectangle, roleBRectangle);
		setShowMultiplicityConstraints(ElementIdentity.readBoolean(elem, DiagramKeys2.showMultiplicityConstraints,
				showMultiplicityConstraints));
		setMultiplicityARect(readRect(elem, DiagramKeys2.multiplicityARect, multiplicityARect));
		setMultiplicityBRect(readRect(elem, DiagramKeys2.multiplicityBRect, multiplicityBRect));
		setHasMultiplicityAShape(ElementIdentity.readBoolean(elem, DiagramKeys2.hasMultiplicityAShape, hasMultiplicityAShape));
		setHasMultiplicityBShape(ElementIdentity.readBoolean(elem, DiagramKeys2.hasMultiplicityBShape, hasMultiplicityBShape));
	}

	/** A rectangle is kept as "x,y,width,height"; none is written when it is null. */
	private static void writeRect(XmlElement elem, String key, Rectangle rect) {
		if (rect != null) {
			ElementIdentity.writeString(elem, key, rect.x + "," + rect.y + "," + rect.width + "," + rect.height);
		}
	}

	private static Rectangle readRect(XmlElement elem, String key, Rectangle defaultValue) {
		// A missing key gives back the default. Otherwise the text must hold four comma-separated
		// integers, e.g. "10,20,80,16" gives a Rectangle at (10,20) that is 80 by 16. Fewer parts
		// throw ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
		String value = ElementIdentity.readString(elem, key, null);
		if (value == null) {
			return defaultValue;
		}
		String[] parts = value.split(",");
		return new Rectangle(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
				Integer.parseInt(parts[3]));
	}

	/**
	 * Refreshes first, then fires a property change under the key with null as its value.
	 */
	private void changed(String key) {
		refresh();
		firePropertyChanged(key, null);
	}

	public boolean getHasRoleAShape() {
		return hasRoleAShape;
	}

	public void setHasRoleAShape(boolean value) {
		// Fires only on a real change; setting the same value again does nothing.
		if (value != hasRoleAShape) {
			hasRoleAShape = value;
			changed(DiagramKeys2.hasRoleAShape);
		}
	}

	public boolean getHasRoleBShape() {
		return hasRoleBShape;
	}

	public void setHasRoleBShape(boolean value) {
		if (value != hasRoleBShape) {
			hasRoleBShape = value;
			changed(DiagramKeys2.hasRoleBShape);
		}
	}

	/**
	 * Always builds a new rectangle and fires, even when the bounds are unchanged.
	 */
	public void setRoleARectangle(int x, int y, int width, int height) {
		roleARectangle = new Rectangle(x, y, width, height);
		changed(DiagramKeys2.roleARectangle);
	}

	public void setRoleBRectangle(int x, int y, int width, int height) {
		roleBRectangle = new Rectangle(x, y, width, height);
		changed(DiagramKeys2.roleBRectangle);
	}

	public boolean getShowMultiplicityConstraints() {
		return showMultiplicityConstraints;
	}

	public void setShowMultiplicityConstraints(boolean value) {
		if (value != showMultiplicityConstraints) {
			showMultiplicityConstraints = value;
			changed(DiagramKeys2.showMultiplicityConstraints);
		}
	}

	/**
	 * Returns the stored rectangle itself, so changing it in place fires no change event.
	 */
	public Rectangle getMultiplicityARect() {
		return multiplicityARect;
	}

	/**
	 * Stores the caller's rectangle as it is, null included, and fires without comparing it to the
	 * old one.
	 */
	public void setMultiplicityARect(Rectangle value) {
		multiplicityARect = value;
		changed(DiagramKeys2.multiplicityARect);
	}

	public Rectangle getMultiplicityBRect() {
		return multiplicityBRect;
	}

	public void setMultiplicityBRect(Rectangle value) {
		multiplicityBRect = value;
		changed(DiagramKeys2.multiplicityBRect);
	}

	public boolean getHasMultiplicityAShape() {
		return hasMultiplicityAShape;
	}

	public void setHasMultiplicityAShape(boolean value) {
		if (value != hasMultiplicityAShape) {
			hasMultiplicityAShape = value;
			changed(DiagramKeys2.hasMultiplicityAShape);
		}
	}

	public boolean getHasMultiplicityBShape() {
		return hasMultiplicityBShape;
	}

	public void setHasMultiplicityBShape(boolean value) {
		if (value != hasMultiplicityBShape) {
			hasMultiplicityBShape = value;
			changed(DiagramKeys2.hasMultiplicityBShape);
		}
	}
}
