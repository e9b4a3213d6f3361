/*
 * Wrapper that casts its element to CollaborationOccurrenceElement once, at construction, so a
 * wrong type fails there; getElement returns that typed reference.
 */
package app.model;

public class ElementWrapper39 extends ElementWrapperBase implements WrapperMarker {
	protected final CollaborationOccurrenceElement element;
	
	public ElementWrapper39(DiagramElement2 element) {
		super(element);
		this.element = (CollaborationOccurrenceElement)element;
	}
	
	@Override
	public DiagramElement2 getElement() {
		return element;
	}
}
