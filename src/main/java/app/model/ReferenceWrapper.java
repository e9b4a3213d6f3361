package app.model;

public class ReferenceWrapper extends ModelWrapper implements ReferenceHolder {

	protected final ActivityBase activityBase;

	public ReferenceWrapper(ModelNode node) {
		super();
		activityBase = (ActivityBase) node;
	}

	@Override
	public ModelNode getModelNode() {
		return activityBase;
	}

	public void setReference(ModelObject object) {
		checkModifiable();
		// Null clears the target. Any other object must be a ModelWrapper, and its underlying node
		// is stored.
		if (object != null)
			activityBase.setTarget(((ModelWrapper) object).getModelNode());
		else
			activityBase.setTarget((ModelNode) null);
	}

	public ModelObject getReference() {
		return create(activityBase.getTarget());
	}

}
