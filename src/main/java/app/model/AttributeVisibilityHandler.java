package app.model;

/**
 * Copies the attributeVisibility compartment option between classifier elements.
 */
class AttributeVisibilityHandler extends CompartmentOptionStep {

	AttributeVisibilityHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "attributeVisibility";
	}
}
