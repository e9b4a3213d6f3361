package app.model;

/**
 * The element choice property under the name some element classes construct it by.
 */
public class EnumProperty extends EnumPropertyDescriptor
{
	public EnumProperty(Documentable owner, String name, String displayName, boolean editable,
			String[] modelTypes)
	{
		super(owner, name, displayName, editable, modelTypes);
	}
}
