package app.model;

/**
 * An action a menu category offers: its label and the element it acts on.
 */
class ActionDescriptor {
	private final String label;
	private final ModelNode2 element;

	ActionDescriptor(String label, ModelNode2 element) {
		this.label = label;
		this.element = element;
	}

	String getLabel() {
		return label;
	}

	ModelNode2 getElement() {
		return element;
	}
}
