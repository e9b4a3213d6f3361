package app.model;

/**
 * The descriptor of a code signature property: a string the element reads and writes by name.
 */
public class CodeSignatureDescriptor extends StringProperty
{
	public CodeSignatureDescriptor(Documentable owner, String name, String displayName, boolean editable)
	{
		super(owner, name, displayName, editable, null);
	}
}
