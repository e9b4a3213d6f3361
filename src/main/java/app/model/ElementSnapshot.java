package app.model;

/**
 * An element together with the state (id, name and model type) it had when a difference was taken.
 */
public class ElementSnapshot {
	private final ModelElement35 element;
	private final XmlElement state;

	public ElementSnapshot(ModelElement35 element, XmlElement state) {
		this.element = element;
		this.state = state;
	}

	public ModelElement35 getElement() {
		return element;
	}

	public XmlElement getState() {
		return state;
	}
}
