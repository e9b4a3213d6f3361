/*
 * Wraps a diagram element that must be a ParameterSetElement; the constructor casts it, and
 * getElement returns that same object.
 */
package app.model;

public class ParameterSetElementWrapper extends ElementWrapperBase implements PinWrapper {

	protected final ParameterSetElement pin;

	public ParameterSetElementWrapper(DiagramElement2 element) {
		super(element);
		pin = ((ParameterSetElement)element);
	}

	@Override
	public DiagramElement2 getElement() {
		return pin;
	}
}
