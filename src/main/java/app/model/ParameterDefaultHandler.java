package app.model;

/**
 * Copies the parameterDefault compartment option between classifier elements.
 */
class ParameterDefaultHandler extends CompartmentOptionStep {

	ParameterDefaultHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "parameterDefault";
	}
}
