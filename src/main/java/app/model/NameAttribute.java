package app.model;

public class NameAttribute extends AttributeProperty
{
	private final EnumDescriptor wrapped;
	
	public NameAttribute(EnumDescriptor e)
	{
		super(e.getKey(), 'h', ModelElement48.toLabel(e.getOwner().getType()));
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
