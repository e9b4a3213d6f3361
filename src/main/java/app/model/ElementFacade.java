package app.model;

public class ElementFacade extends ElementWrapperBase implements ElementAccess
{
	/**
	 * The constructor cast requires a GlossaryElement.
	 */
	protected final GlossaryElement element;

	public ElementFacade(DiagramElement2 paramDiagramElement2)
	{
		super(paramDiagramElement2);
		element = (GlossaryElement)paramDiagramElement2;
	}

	@Override
	public DiagramElement2 getElement()
	{
		return element;
	}
}
