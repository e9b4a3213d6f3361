package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Behavior flags of the BP element types by type name; a name with no entry has no flags.
 */
class TypeFlagMap
{
	private final Map<String, Byte> flags = new HashMap<String, Byte>();

	void put(String name, byte value)
	{
		flags.put(name, Byte.valueOf(value));
	}

	byte get(String name)
	{
		Byte value = flags.get(name);
		return value == null ? BPElementType.none : value.byteValue();
	}
}
