package app.model;

/**
 * One property of an element type in the metamodel, known by its name. The type code of the
 * constructor (for example 5 for int, 14 for string, 16 for documentation text) is accepted as
 * the type descriptors pass it; nothing reads it yet.
 */
public class AttributeDescriptor
{
	private final String name;

	public AttributeDescriptor(String name, int type)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
