package app.model;

/**
 * Copies the operationStatic compartment option between classifier elements.
 */
class OperationStaticHandler extends CompartmentOptionStep {

	OperationStaticHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "operationStatic";
	}
}
