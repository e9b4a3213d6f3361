package app.model;

/**
 * Base of a template for new diagram elements, holding the type of the elements it makes.
 */
public abstract class ElementTemplate2 {

	private int type;

	public void setType(int type) {
		this.type = type;
	}
}
