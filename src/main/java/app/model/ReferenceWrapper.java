/*
 * Exposes an activity's target as a reference. Setting unwraps the given object to its model node,
 * and null clears the target. Getting wraps the current target through create.
 */
package app.model;

public class ReferenceWrapper extends ModelElement48 implements ReferenceHolder {

	protected final ActivityBase activityBase;

	public ReferenceWrapper(ModelNode2 node) {
		super();
		activityBase = (ActivityBase) node;
	}

	@Override
	public ModelNode2 getModel2() {
		return activityBase;
	}

	public void setReference(ModelObject object) {
		checkModifiable();
		if (object != null)
			activityBase.setTarget(((ModelElement48) object).getModel2());
		else
			activityBase.setTarget((ModelNode2) null);
	}

	public ModelObject getReference() {
		return create(activityBase.getTarget());
	}

}
