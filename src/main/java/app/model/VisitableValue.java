package app.model;

public class VisitableValue extends ValueBase {

	public VisitableValue(int index) {
		super(index);
	}

	public VisitableValue(ValueOwner parent, int index) {
		super(parent, index);
	}

	/**
	 * Double dispatch: the compiler picks the visitor overload for VisitableValue.
	 */
	@Override
	public Object visit(ModelVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}
}
