package app.model;

/**
 * Holds a list property and the ids of the elements to put in it, once every element is loaded.
 */
public class StereotypeTargetResolver extends OwnedHolder {
	private ClassifierFeature target;
	private String[] ids;

	public StereotypeTargetResolver(ElementVisitor2 owner) {
		super(owner);
	}

	public ClassifierFeature getTarget() {
		return target;
	}

	public void setTarget(ClassifierFeature target) {
		this.target = target;
	}

	public String[] getIds() {
		return ids;
	}

	public void setIds(String[] ids) {
		this.ids = ids;
	}
}
