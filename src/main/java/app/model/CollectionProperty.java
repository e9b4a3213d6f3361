package app.model;

/**
 * The metamodel reference attribute under the name some element types add it by.
 */
public class CollectionProperty extends ReferenceDefinition
{
	public CollectionProperty(String name, int type, String[] modelTypes)
	{
		super(name, type, modelTypes);
	}
}
