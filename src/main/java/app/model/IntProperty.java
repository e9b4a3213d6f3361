package app.model;

/**
 * A property whose value is an int. The default passed to the constructor is the value a new
 * element starts from; the element itself sets it, so it is not kept here.
 */
public class IntProperty extends PropertyDescriptor
{
	public IntProperty(Documentable owner, String name, String displayName, boolean editable,
			int defaultValue)
	{
		super(owner, name, displayName, editable);
	}

	public int getIntValue()
	{
		return getOwner().getIntProperty(getName());
	}

	public void setIntValue(int value)
	{
		getOwner().setIntProperty(getName(), value);
	}

	@Override
	public Object getValue()
	{
		return Integer.valueOf(getIntValue());
	}

	/**
	 * Takes an Integer; null stores 0.
	 */
	@Override
	public void setValue(Object value)
	{
		setIntValue(value == null ? 0 : ((Integer) value).intValue());
	}
}
