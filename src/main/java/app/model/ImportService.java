package app.model;

/**
 * Writes to the element a ModelEditor edits: an element chosen in the editor as the value of one
 * of its properties, and items taken out of it.
 */
class ImportService {
	final ModelElement35 target;

	ImportService(ModelElement35 target) {
		this.target = target;
	}

	/** Sets the target's element property of the name; a name it has no such property for changes nothing. */
	void setProperty(String name, ModelNode2 value) {
		target.setElementProperty(name, value);
	}

	/** Takes the item out of the target's children. */
	void removeItem(ModelNode2 item) {
		target.removeChild(item);
	}
}
