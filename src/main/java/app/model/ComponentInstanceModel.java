package app.model;

/**
 * The model element of a component instance ("ComponentInstance"), as the old-format converter
 * builds it.
 */
public class ComponentInstanceModel extends ModelElement implements ComponentInstance {

	public ComponentInstanceModel(ElementType context) {
		super(context);
	}

	/** Sets a string property, as setStringProperty does. */
	public void setProperty(String name, String value) {
		setStringProperty(name, value);
	}
}
