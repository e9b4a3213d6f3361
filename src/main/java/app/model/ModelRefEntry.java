package app.model;

/**
 * One model element written as a named ModelRefProperty.
 */
class ModelRefEntry {

	final String name;
	final ModelNode2 element;

	ModelRefEntry(String name, ModelNode2 element) {
		this.name = name;
		this.element = element;
	}
}
