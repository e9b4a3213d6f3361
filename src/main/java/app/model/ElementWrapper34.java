/*
 * Wraps a DiagramElement2, handing it to the base class and keeping the same reference for
 * getElement to return.
 */
package app.model;

public class ElementWrapper34 extends ElementWrapperBase implements ElementProvider2 {

	protected final DiagramElement2 element;

	public ElementWrapper34(DiagramElement2 diagramelement2) {
		super(diagramelement2);
		element = diagramelement2;
	}

	@Override
	public DiagramElement2 getElement() {
		return element;
	} 
}
