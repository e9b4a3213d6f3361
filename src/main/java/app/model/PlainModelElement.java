/*
 * A concrete model element that adds nothing to the base class for its given type.
 */
package app.model;

public class PlainModelElement extends ModelElementBase
{
	public PlainModelElement(ElementType type)
	{
		super(type);
	}
}
