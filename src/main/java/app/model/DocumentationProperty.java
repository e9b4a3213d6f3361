package app.model;

/**
 * The documentation of an element. Its value is the plain text; the documentation itself, with
 * markup, is read and written separately.
 */
public class DocumentationProperty extends StringProperty
{
	public DocumentationProperty(Documentable owner, String name, String displayName,
			boolean editable, String defaultValue)
	{
		super(owner, name, displayName, editable, defaultValue);
	}

	public String getDocumentation()
	{
		return getOwner().getStringPropertyFlag(getName(), false);
	}

	public void setDocumentation(String documentation)
	{
		getOwner().setStringPropertyB(getName(), documentation);
	}
}
