package app.model;

/**
 * Plugin property of a string property: the value is the element's text under the key.
 */
public class StringAdapter extends DescriptorProperty
{
	public StringAdapter(StringProperty target)
	{
		super(target, 'c');
	}
}
