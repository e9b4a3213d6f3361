/*
 * Wraps a diagram element that must be an SEVPRectangleElement; otherwise the constructor cast
 * throws ClassCastException.
 */
package app.model;

public class ElementWrapper17 extends ElementWrapperBase implements ElementAccess{
	protected final SEVPRectangleElement element;
	
	public ElementWrapper17(DiagramElement2 model){
		super(model);
		element = (SEVPRectangleElement) model;
	}

	@Override
	public DiagramElement2 getElement() {
		return element;
	}
}
