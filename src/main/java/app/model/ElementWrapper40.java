/*
 * Wraps a diagram element that must be an ArchiMateDataObjectElement, keeping a typed reference
 * that getElement returns.
 */
package app.model;

public class ElementWrapper40 extends ElementWrapperBase implements MarkerBase {

	protected final ArchiMateDataObjectElement element;
	
	public ElementWrapper40(DiagramElement2 relatedElement) {
		super(relatedElement);
		// The cast throws ClassCastException for any other element type, so construction fails
		// early.
		this.element = (ArchiMateDataObjectElement) relatedElement;
	}
	
	@Override
	public DiagramElement2 getElement() {
		return element;
	}
}
