package app.model;

/**
 * Base of the diagram element wrappers that may also stand without an element.
 */
public class ElementBase extends DiagramElementWrapper
{
	private final DiagramElement2 element;

	public ElementBase()
	{
		this(null);
	}

	public ElementBase(DiagramElement2 element)
	{
		super(element);
		this.element = element;
	}

	public DiagramElement2 getElement()
	{
		return element;
	}

	protected final void ensureModifiable()
	{
		checkModifiable();
	}

	protected final void checkEditable()
	{
		checkModifiable();
	}
}
