package app.model;

/**
 * The tagged values of an element. The value is the one container element, of one of the given
 * model types, whose children are the tagged values. The last constructor flag is accepted as
 * the element classes pass it; nothing reads it yet.
 */
public class TaggedValuesDescriptor extends PropertyDescriptor
{
	public TaggedValuesDescriptor(Documentable owner, String name, String displayName,
			boolean editable, String[] modelTypes, boolean flag)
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
