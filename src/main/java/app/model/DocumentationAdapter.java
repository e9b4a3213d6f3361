package app.model;

/**
 * Plugin property of the documentation: the value is the documentation with its markup (the
 * plain text while there is none), and a set value becomes that documentation.
 */
public class DocumentationAdapter extends DescriptorProperty
{
	private final DocumentationProperty target;

	public DocumentationAdapter(DocumentationProperty target)
	{
		super(target, 'd');
		this.target = target;
	}

	@Override
	public Object getValue()
	{
		return target.getDocumentation();
	}

	@Override
	public void setValue(Object value)
	{
		target.setDocumentation((String) value);
	}
}
