package app.model;

/**
 * The metamodel attribute under the name the class descriptors construct it by.
 */
public class AttributeDefinition extends AttributeDescriptor
{
	public AttributeDefinition(String name, int type)
	{
		super(name, type);
	}
}
