package app.model;

/**
 * A property whose value is one model element chosen among the elements of the given model
 * types, such as a PMStatus element for pmStatus. The model types are accepted as the element
 * classes pass them; nothing reads them yet.
 */
public class EnumPropertyDescriptor extends PropertyDescriptor
{
	public EnumPropertyDescriptor(Documentable owner, String name, String displayName,
			boolean editable, String[] modelTypes)
	{
		super(owner, name, displayName, editable);
	}

	@Override
	public ModelNode2 getValue()
	{
		return getOwner().getElementProperty(getName());
	}

	@Override
	public void setValue(Object value)
	{
		getOwner().setElementProperty(getName(), (ModelNode2) value);
	}
}
