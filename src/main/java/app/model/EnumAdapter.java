package app.model;

/**
 * Plugin property of a property whose value is one element (a chosen element, an end of a
 * relation): read only, the element handed out as its wrapper, as PropertyValueCell reads it.
 */
public class EnumAdapter extends PropertyValueCell
{
	public EnumAdapter(EnumPropertyDescriptor target)
	{
		super(target);
	}

	public EnumAdapter(ModelElementReference target)
	{
		super(target);
	}

	/**
	 * For a property descriptor that also gives the element's name info.
	 */
	public EnumAdapter(NamedElementInfo target)
	{
		super((PropertyDescriptor) target);
	}
}
