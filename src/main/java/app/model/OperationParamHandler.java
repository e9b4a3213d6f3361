package app.model;

/**
 * Copies the operationParam compartment option between classifier elements.
 */
class OperationParamHandler extends CompartmentOptionStep {

	OperationParamHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationParam";
	}
}
