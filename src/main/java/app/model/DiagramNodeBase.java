package app.model;

/**
 * Base of the wrappers of diagram nodes.
 */
public class DiagramNodeBase extends ElementBase
{
	public DiagramNodeBase()
	{
	}

	public DiagramNodeBase(DiagramElement2 element)
	{
		super(element);
	}
}
