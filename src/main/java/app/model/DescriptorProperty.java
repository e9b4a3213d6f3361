package app.model;

/**
 * Plugin property that reads and writes the value through the element's descriptor as it is,
 * for the descriptor kinds that need no conversion.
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
		return target.getValue();
	}

	@Override
	public void setValue(Object value)
	{
		target.setValue(value);
	}
}
