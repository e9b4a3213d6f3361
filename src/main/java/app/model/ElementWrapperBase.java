package app.model;

/**
 * Base of the diagram element wrappers whose subclass keeps the wrapped element in a typed field.
 */
public abstract class ElementWrapperBase extends DiagramElementWrapper
{
	protected ElementWrapperBase(DiagramElement2 element)
	{
		super(element);
	}
}
