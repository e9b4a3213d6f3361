package app.model;

/**
 * Copies the operationLeaf compartment option between classifier elements.
 */
class OperationLeafHandler extends CompartmentOptionStep {

	OperationLeafHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationLeaf";
	}
}
