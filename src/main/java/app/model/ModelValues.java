package app.model;

/**
 * Turns a descriptor value into the value a plugin sees.
 */
public class ModelValues
{
	/** A model element becomes its wrapper; any other value is returned as it is. */
	public static Object toValue(Object value)
	{
		if (value instanceof ModelNode2)
		{
			return ModelElement48.create((ModelNode2) value);
		}
		return value;
	}
}
