/*
 * Model element whose constructor only passes its type to ModelElementBase.
 */
package app.model;

public class ModelElementStub2 extends ModelElementBase
{
	public ModelElementStub2(ElementType type)
	{
		super(type);
	}
}
