package app.model;

/**
 * Base of the diagram element wrappers that edit plain properties of their element; beginEdit is
 * the modifiable check every setter makes first.
 */
public abstract class PropertyWrapperBase extends ElementWrapperBase
{
	protected PropertyWrapperBase(DiagramElement2 element)
	{
		super(element);
	}

	protected void beginEdit()
	{
		checkModifiable();
	}
}
