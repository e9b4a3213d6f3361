package app.model;

/**
 * Copies the operationVisibility compartment option between classifier elements.
 */
class OperationVisibilityHandler extends CompartmentOptionStep {

	OperationVisibilityHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationVisibility";
	}
}
