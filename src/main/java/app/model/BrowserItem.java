package app.model;

/**
 * One entry of the model browser tree: the model element it shows.
 */
public class BrowserItem {

	private final ModelNode2 element;

	public BrowserItem(ModelNode2 element) {
		this.element = element;
	}

	public ModelNode2 getElement() {
		return element;
	}
}
