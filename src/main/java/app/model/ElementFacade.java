/*
 * Wraps a diagram element that must be a GlossaryElement. The constructor casts it, so any other
 * type fails with ClassCastException.
 */
package app.model;

public class ElementFacade extends ElementWrapperBase implements ElementAccess
{
	protected final GlossaryElement element;

	public ElementFacade(DiagramElement2 diagramElement)
	{
		super(diagramElement);
		element = (GlossaryElement)diagramElement;
	}

	@Override
	public DiagramElement2 getElement()
	{
		return element;
	}
}
