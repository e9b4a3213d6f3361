package app.model;

/**
 * The scope of an edit property: the descriptor of the property it edits.
 */
public class EditRecord {
	private final PropertyDescriptor descriptor;

	public EditRecord(PropertyDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public PropertyDescriptor getDescriptor() {
		return descriptor;
	}
}
