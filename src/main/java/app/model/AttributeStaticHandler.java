package app.model;

/**
 * Copies the attributeStatic compartment option between classifier elements.
 */
class AttributeStaticHandler extends CompartmentOptionStep {

	AttributeStaticHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "attributeStatic";
	}
}
