/*
 * Holds two display options of an object node shape: a constraints flag and an int showInStates
 * value. Both are written with the base attributes and read back through their setters. Each
 * setter refreshes the shape and fires a property change only when the value differs.
 */
package app.model;

import java.io.IOException;

/**
 * An object node shape that can show its constraints and its states.
 */
public class ObjectNodeElement extends DiagramElement3 {

	private boolean showConstraints;
	/**
	 * Kept as an int, not a flag. It is compared and stored exactly as given, with no range check.
	 */
	private int showInStates;

	public ObjectNodeElement() {
		super(ModelElementTypes.objectNode);
	}

	@Override
	protected XmlElement writeAttributes(WriteContext context) throws IOException {
		XmlElement elem = super.writeAttributes(context);
		ElementIdentity.writeBoolean(elem, DiagramKeys2.showConstraints, showConstraints);
		ElementIdentity.writeInt(elem, DiagramKeys2.showInStates, showInStates);
		return elem;
	}

	@Override
	protected void readFields(XmlElement elem, ReadContext context) throws IOException, ParseException {
		super.readFields(elem, context);
		setShowConstraints(ElementIdentity.readBoolean(elem, DiagramKeys2.showConstraints, showConstraints));
		// Loading through the setters means a stored value that differs refreshes the shape and
		// notifies listeners, just as a user edit would.
		setShowInStates(ElementIdentity.readInt(elem, DiagramKeys2.showInStates, showInStates));
	}

	public void setShowConstraints(boolean value) {
		if (value != showConstraints) {
			showConstraints = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showConstraints, null);
		}
	}

	public boolean isShowConstraints() {
		return showConstraints;
	}

	public void setShowInStates(int value) {
		if (value != showInStates) {
			showInStates = value;
			refresh();
			firePropertyChanged(DiagramKeys2.showInStates, null);
		}
	}

	public int getShowInStates() {
		return showInStates;
	}
}
