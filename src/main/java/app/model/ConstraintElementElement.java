package app.model;

/**
 * The shape of a constraint element; its connectors come from the shape, its model from the element.
 */
public abstract class ConstraintElementElement extends DiagramElement2
{
	public ConstraintElementElement(String key)
	{
		super(key);
	}
}
