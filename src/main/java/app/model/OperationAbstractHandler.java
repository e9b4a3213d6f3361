package app.model;

/**
 * Copies the operationAbstract compartment option between classifier elements.
 */
class OperationAbstractHandler extends CompartmentOptionStep {

	OperationAbstractHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationAbstract";
	}
}
