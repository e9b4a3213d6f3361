package app.model;

/**
 * Copies the showAttributeType compartment option between classifier elements.
 */
class ShowAttributeTypeHandler extends CompartmentOptionStep {

	ShowAttributeTypeHandler(AttributeCompartmentPresenter owner, ClassifierElement element) {
		super(owner, element);
	}

	@Override
	String key() {
		return DiagramPreferences.SHOW_ATTRIBUTE_TYPE;
	}
}
