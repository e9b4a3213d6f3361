package app.model;

/**
 * Copies the parameterName compartment option between classifier elements.
 */
class ParameterNameHandler extends CompartmentOptionStep {

	ParameterNameHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "parameterName";
	}
}
