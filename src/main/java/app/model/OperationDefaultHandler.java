package app.model;

/**
 * Copies the operationDefault compartment option between classifier elements.
 */
class OperationDefaultHandler extends CompartmentOptionStep {

	OperationDefaultHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationDefault";
	}
}
