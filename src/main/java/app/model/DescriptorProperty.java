package app.model;

/**
 * Plugin property over one property descriptor of an element, the common base of the adapters
 * wrapProperty makes for the descriptor kinds. An element value is handed out as its wrapper and
 * a wrapper is taken back as its element; any other value passes as it is.
 */
public class DescriptorProperty extends PluginProperty
{
	private final PropertyDescriptor target;

	public DescriptorProperty(PropertyDescriptor target, char type)
	{
		super(target.getName(), type, ModelElement48.create((ModelNode2) target.getOwner()));
		this.target = target;
	}

	@Override
	public Object getValue()
	{
		return ModelValues.toValue(target.getValue());
	}

	@Override
	public void setValue(Object value)
	{
		target.setValue(value instanceof ModelElement48 ? ((ModelElement48) value).getModel2() : value);
	}
}
