/*
 * Wraps a diagram element that must be a GroupElement2; the constructor casts it and getElement
 * returns it.
 */
package app.model;

public class GroupElementWrapper extends ElementWrapperBase implements ElementMarker2 {

	protected final GroupElement2 element;

	public GroupElementWrapper(DiagramElement2 diagramelement2) {
		super(diagramelement2);
		element = (GroupElement2) diagramelement2;
	}

	@Override
	public DiagramElement2 getElement() {
		return element;
	} 
	
}
