package app.model;

/**
 * The "parent" property every element has: its value is the element that owns it.
 */
public class ParentProperty extends PropertyDescriptor
{
	public ParentProperty(Documentable owner, String name, String displayName, boolean editable)
	{
		super(owner, name, displayName, editable);
	}

	@Override
	public ModelNode2 getValue()
	{
		return getOwner().getElementProperty(getName());
	}
}
