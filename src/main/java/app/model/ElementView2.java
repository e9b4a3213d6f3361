package app.model;

public class ElementView2 extends Constraint {
	@Override
	protected void applyLayout(DiagramElement4 element, ChangeListener3 changeListener) {
		// The helper layout runs first, then the superclass layout.
		LayoutHelper.apply(element,changeListener,this);
		super.applyLayout(element,changeListener);
	}

	public ElementView2(ElementType t) {
		super(t);
	}
}
