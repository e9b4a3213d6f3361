/*
 * Concrete element that only forwards its ElementType to ModelElementBase and adds no behavior.
 */
package app.model;

public class DefaultModelElement extends ModelElementBase
{
	public DefaultModelElement(ElementType type)
	{
		super(type);
	}
}
