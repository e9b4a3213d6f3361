/*
 * Visitor node whose accept hands itself and the caller's data to the visitor and returns the
 * visitor's result.
 */
package app.model;

public class VisitableValue extends VisitableElement {

	public VisitableValue(int index) {
		super(index);
	}

	public VisitableValue(Object parent, int index) {
		super(parent, index);
	}

	@Override
	public Object accept(ModelVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
