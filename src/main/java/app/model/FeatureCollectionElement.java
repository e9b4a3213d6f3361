/*
 * Visitable model element whose accept passes itself and the extra argument to the visitor's
 * matching visit overload and returns that result.
 */
package app.model;

public class FeatureCollectionElement extends VisitableElement {
	public FeatureCollectionElement(int type) {
		super(type);
	}

	public FeatureCollectionElement(ElementOwner owner, int type) {
		super(owner, type);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object obj) {
		return visitor.visit(this, obj);
	}
}
