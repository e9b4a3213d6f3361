package app.model;

/**
 * Plugin property of a boolean property: the value is a Boolean, and null sets false.
 */
public class BooleanAdapter extends DescriptorProperty
{
	public BooleanAdapter(BooleanPropertyDescriptor target)
	{
		super(target, 'a');
	}
}
