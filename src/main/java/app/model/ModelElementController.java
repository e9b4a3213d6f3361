package app.model;

/**
 * The controller of a model element for the panels that show it: sets the element's properties by
 * name and takes stereotypes off it. A panel holds it in place of the element and asks it for the
 * controller and the element's repository.
 */
public class ModelElementController {
	private final ModelElement35 element;

	public ModelElementController(ModelElement35 element) {
		this.element = element;
	}

	public ModelElementController getController() {
		return this;
	}

	public ChangeTracker getDirectRepository() {
		return element.getDirectRepository();
	}

	/** Takes the stereotype off the element. */
	public void removeElement(ModelNode2 stereotype) {
		element.getCollectionProperty(StereotypeListImpl.STEREOTYPES_KEY).remove(stereotype);
	}

	/** Gives the element's property of the name the value, as the property's descriptor stores it. */
	public void setProperty(String name, Object value) {
		element.getProperty(name).setValue(value);
	}
}
