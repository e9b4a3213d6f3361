package app.model;

/**
 * A property whose value is one text out of a fixed list, such as a visibility or type modifier
 * name. The value is read and written as text through the owner. The list of texts and the last
 * constructor flag are accepted as the element classes pass them; nothing reads them yet.
 */
public class EnumDescriptor extends StringProperty
{
	public EnumDescriptor(Documentable owner, String name, String displayName, boolean editable,
			String defaultValue, String[] values, boolean flag)
	{
		super(owner, name, displayName, editable, defaultValue);
	}
}
