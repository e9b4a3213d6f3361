package app.model;

/**
 * A property whose value is a boolean. The default passed to the constructor is the value a new
 * element starts from; the element itself sets it, so it is not kept here.
 */
public class BooleanPropertyDescriptor extends PropertyDescriptor
{
	public BooleanPropertyDescriptor(Documentable owner, String name, String displayName,
			boolean editable, boolean defaultValue)
	{
		super(owner, name, displayName, editable);
	}

	@Override
	public Object getValue()
	{
		return Boolean.valueOf(getOwner().isBooleanFlag(getName()));
	}

	/**
	 * Takes a Boolean; null stores false.
	 */
	@Override
	public void setValue(Object value)
	{
		getOwner().setBooleanProperty(getName(), value != null && ((Boolean) value).booleanValue());
	}
}
