package app.model;

/**
 * A metamodel property whose value refers to elements (type 7 for a list, 9 for one element).
 * The model types it accepts are accepted as the type descriptors pass them; nothing reads them
 * yet.
 */
public class ReferenceDefinition extends AttributeDescriptor
{
	public ReferenceDefinition(String name, int type, String[] modelTypes)
	{
		super(name, type);
	}
}
