package app.model;

/**
 * Copies the operationReturn compartment option between classifier elements.
 */
class OperationReturnHandler extends CompartmentOptionStep {

	OperationReturnHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationReturn";
	}
}
