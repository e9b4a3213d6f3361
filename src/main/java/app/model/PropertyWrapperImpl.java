package app.model;

/**
 * A stored field of a diagram element as plugins see it; its kind code is the field's, so
 * internal fields carry 'x'. The field has no model element as owner, and its value is only read.
 */
public class PropertyWrapperImpl extends PluginProperty
{
	private final PropertyDescriptor2 field;

	public PropertyWrapperImpl(PropertyDescriptor2 field)
	{
		super(field.getName(), field.getKind(), null);
		this.field = field;
	}

	@Override
	public Object getValue()
	{
		return field.getValue();
	}

	@Override
	public void setValue(Object value)
	{
		throw new UnsupportedOperationException(getKey() + " does not support setValue");
	}
}
