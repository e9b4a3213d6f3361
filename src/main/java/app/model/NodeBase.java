package app.model;

/**
 * Base of the node wrappers; keeps the wrapped element and returns it from getElement.
 */
public class NodeBase extends ElementWrapperBase
{
	protected final DiagramElement2 element;

	/**
	 * For subclasses that declare no constructor; what they wrap is not known, so the element is null.
	 */
	protected NodeBase()
	{
		this(null);
	}

	public NodeBase(DiagramElement2 element)
	{
		super(element);
		this.element = element;
	}

	@Override
	public DiagramElement2 getElement()
	{
		return element;
	}
}
