/*
 * Wraps a diagram element that must be an SEHexagonElement and keeps that typed reference for
 * getElement.
 */
package app.model;

public class ElementWrapper5 extends ElementWrapperBase implements SEHexagon {
	protected final SEHexagonElement hexagonElement;

	public ElementWrapper5(DiagramElement2 element) {
		super(element);
		this.hexagonElement = ((SEHexagonElement) element);
	}

	@Override
	public DiagramElement2 getElement() {
		return this.hexagonElement;
	}
}
