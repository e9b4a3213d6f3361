package app.model;

/**
 * The model element of an initial state ("InitialState"), as the old-format converter builds it.
 */
public class InitialStateModel extends StateElement {

	public InitialStateModel(ElementType elementType) {
		super(elementType);
	}

	/** Sets a string property, as setStringProperty does. */
	public void setProperty(String name, String value) {
		setStringProperty(name, value);
	}
}
