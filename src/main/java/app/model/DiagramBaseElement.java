package app.model;

/**
 * Base of shapes that say whether the user may edit them in place; editable unless a subclass
 * says otherwise.
 */
public abstract class DiagramBaseElement extends DiagramElement3 {

	protected DiagramBaseElement() {
		super("DiagramBaseElement");
	}

	public boolean isEditable() {
		return true;
	}
}
