package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The BP element types with their behavior flags, looked up by type name.
 */
public class ElementTypeRegistry
{
	private final List<BPElementType> types = new ArrayList<BPElementType>();

	/**
	 * The type of that name, or null when none is held.
	 */
	public BPElementType find(String name)
	{
		for (BPElementType type : types)
		{
			if (type.getName().equals(name))
			{
				return type;
			}
		}
		return null;
	}

	public void add(BPElementType type)
	{
		types.add(type);
	}
}
