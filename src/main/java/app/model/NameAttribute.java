package app.model;

/**
 * Exposes an EnumDescriptor as a plugin property: reads pass straight through, and writes forward
 * only String or null values while silently ignoring any other type.
 */
public class NameAttribute extends PluginProperty
{
	private final EnumDescriptor wrapped;
	
	public NameAttribute(EnumDescriptor e)
	{
		super(e.getName(), 'h', ModelElement48.create((ModelNode2) e.getOwner()));
		wrapped = e;
	}
	
	@Override
	public void setValue(Object value)
	{
		if (value instanceof String)
		{
			wrapped.setValue((String)value);
		}
		else if (value == null)
		{
			wrapped.setValue((String)null);
		}
	}
	
	@Override
	public Object getValue()
	{
		return wrapped.getValue();
	}
}
