/*
 * Element type that always reports itself as not editable.
 */
package app.model;

public class EditableElement extends DiagramBaseElement {
	@Override
	public boolean isEditable() { return false; }
}
