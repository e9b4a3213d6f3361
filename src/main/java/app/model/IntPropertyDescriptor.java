package app.model;

/**
 * The int property under the name most element classes construct it by.
 */
public class IntPropertyDescriptor extends IntProperty
{
	public IntPropertyDescriptor(Documentable owner, String propertyName, String label,
			boolean editable, int defaultValue)
	{
		super(owner, propertyName, label, editable, defaultValue);
	}
}
