package app.model;

/**
 * Holds a collection property and the ids of the elements to put in it, once every element is loaded.
 */
public class TargetCollectionResolver extends OwnedHolder {
	private ElementCommand target;
	private String[] ids;

	public TargetCollectionResolver(ElementVisitor2 owner) {
		super(owner);
	}

	public ElementCommand getTarget() {
		return target;
	}

	public void setTarget(ElementCommand target) {
		this.target = target;
	}

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}
}
