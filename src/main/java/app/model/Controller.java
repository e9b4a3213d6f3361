package app.model;

/**
 * The controller of a diagram component: it acts on the document the component belongs to.
 */
public class Controller {
	private PooledObject owner;

	public void setOwner(PooledObject owner) {
		this.owner = owner;
	}

	public PooledObject getOwner() {
		return owner;
	}
}
