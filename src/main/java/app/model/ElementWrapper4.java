/*
 * Adapts a diagram element that must be an InteractionConstraintElement: the constructor casts it
 * once, and getElement returns that typed reference.
 */
package app.model;

public class ElementWrapper4 extends ElementWrapperBase
	implements MarkerBase
{
	protected final InteractionConstraintElement constraintElement;

	public ElementWrapper4(DiagramElement2 element)
	{
		super(element);
		// Throws ClassCastException if the element given is not an InteractionConstraintElement.
		constraintElement = (InteractionConstraintElement)element;
	}
	@Override
	public DiagramElement2 getElement(){return constraintElement;}

}
