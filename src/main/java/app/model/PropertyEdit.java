package app.model;

/**
 * One changed property of a model element as an undo step: the element's own property
 * (getProperty) and the value it had before. Undo and redo each swap the kept value with the
 * current one, so the same step goes back and forth.
 */
public class PropertyEdit implements UndoElement {
	private PropertyDescriptor property;
	private Object value;

	public PropertyEdit(PropertyDescriptor property, Object oldValue) {
		this.property = property;
		this.value = oldValue;
	}

	/**
	 * Puts the change of an element of a project on its workspace's undo stack, unless the
	 * workspace does not record edits, an undo runs, the project loads, the value is unchanged or
	 * the element does not describe the property.
	 */
	public static void record(ModelElement35 element, String name, Object oldValue, Object newValue) {
		ChangeTracker tracker = element.getRepository();
		UmlProject project = tracker == null ? null : tracker.getProject();
		Workspace workspace = project == null ? null : project.getWorkspace();
		if (workspace == null || !workspace.isUndoEnabled() || workspace.isUndoing() || workspace.isLoading()
				|| (oldValue == null ? newValue == null : oldValue.equals(newValue)))
			return;
		PropertyDescriptor property = element.getProperty(name);
		if (property != null)
			workspace.recordEdit(new PropertyEdit(property, oldValue));
	}

	public String getDisplayName() {
		return property == null ? null : property.getDisplayName(false);
	}

	public void undo() {
		Object current = property.getValue();
		property.setValue(value);
		value = current;
	}

	public void redo() {
		undo();
	}

	public void flush() {
	}

	public void release() {
		property = null;
		value = null;
	}
}
