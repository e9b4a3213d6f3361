package app.model;

/**
 * Copies the classifierStereotype compartment option between classifier elements.
 */
class ClassifierStereotypeHandler extends CompartmentOptionStep {

	ClassifierStereotypeHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "classifierStereotype";
	}
}
