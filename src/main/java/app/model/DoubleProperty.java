package app.model;

/**
 * A property whose value is a double. The default passed to the constructor is the value a new
 * element starts from; the element itself sets it, so it is not kept here.
 */
public class DoubleProperty extends PropertyDescriptor
{
	public DoubleProperty(Documentable owner, String name, String displayName, boolean editable,
			double defaultValue)
	{
		super(owner, name, displayName, editable);
	}

	@Override
	public Object getValue()
	{
		return Double.valueOf(((ModelElement35) getOwner()).getDoubleProperty(getName()));
	}

	/**
	 * Takes a Double; null stores 0.
	 */
	@Override
	public void setValue(Object value)
	{
		((ModelElement35) getOwner()).setDoubleProperty(getName(),
				value == null ? 0 : ((Double) value).doubleValue());
	}
}
