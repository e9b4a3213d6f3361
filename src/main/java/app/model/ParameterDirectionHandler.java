package app.model;

/**
 * Copies the parameterDirection compartment option between classifier elements.
 */
class ParameterDirectionHandler extends CompartmentOptionStep {

	ParameterDirectionHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return "parameterDirection";
	}
}
