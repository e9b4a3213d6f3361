package app.model;

/**
 * Holds an element and the id of the element to put first in its classifiers, once every element
 * is loaded.
 */
public class ElementHolder7 extends OwnedHolder {
	private final ModelNode2 element;
	private final String name;

	public ElementHolder7(ElementVisitor2 owner, ModelNode2 element, String name) {
		super(owner);
		this.element = element;
		this.name = name;
	}

	public ModelNode2 getElement() {
		return element;
	}

	public String getName() {
		return name;
	}
}
