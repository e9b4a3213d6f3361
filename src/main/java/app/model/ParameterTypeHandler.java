package app.model;

/**
 * Copies the parameterType compartment option between classifier elements.
 */
class ParameterTypeHandler extends CompartmentOptionStep {

	ParameterTypeHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "parameterType";
	}
}
