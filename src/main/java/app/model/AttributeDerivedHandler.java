package app.model;

/**
 * Copies the attributeDerived compartment option between classifier elements.
 */
class AttributeDerivedHandler extends CompartmentOptionStep {

	AttributeDerivedHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "attributeDerived";
	}
}
