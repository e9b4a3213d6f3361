package app.model;

/**
 * The "name" property every element has, read and written as text through the owner. Whether
 * the element type lets the name stay empty is accepted as the element passes it; nothing reads
 * it yet.
 */
public class NameProperty extends StringProperty
{
	public NameProperty(Documentable owner, boolean nameOptional)
	{
		super(owner, "name", "Name", true, null);
	}
}
