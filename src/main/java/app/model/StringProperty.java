package app.model;

/**
 * A property whose value is a string. The default passed to the constructor is the value a new
 * element starts from; the element itself sets it, so it is not kept here.
 */
public class StringProperty extends PropertyDescriptor
{
	public StringProperty(Documentable owner, String name, String displayName, boolean editable,
			String defaultValue)
	{
		super(owner, name, displayName, editable);
	}

	@Override
	public String getValue()
	{
		return getOwner().getPropertyValue(getName());
	}
}
