package app.model;

/**
 * A property of a wrapped model element as plugins see it: its key, a one-letter kind code and
 * the wrapper of the element that owns it. Subclasses read and write the value through the
 * element's property descriptor.
 */
public abstract class PluginProperty
{
	private final String key;

	private final char type;

	private final ModelObject owner;

	public PluginProperty(String key, char type, ModelObject owner)
	{
		this.key = key;
		this.type = type;
		this.owner = owner;
	}

	public String getKey()
	{
		return key;
	}

	/** The kind code the adapter was made with. */
	public char getType()
	{
		return type;
	}

	/** The wrapper of the element that owns the property. */
	public ModelObject getOwner()
	{
		return owner;
	}

	public abstract Object getValue();

	public abstract void setValue(Object value);
}
