package app.model;

/**
 * The common base of the adapters whose value is a list of elements: the value is their
 * wrappers, in order, and it cannot be set.
 */
public abstract class ElementArrayAdapter extends DescriptorProperty
{
	public ElementArrayAdapter(PropertyDescriptor target, char type)
	{
		super(target, type);
	}

	/**
	 * The listed elements; null for none.
	 */
	protected abstract ModelNode2[] getElements();

	/**
	 * The elements of the list; null for no list.
	 */
	protected static ModelNode2[] elementsOf(ElementReference list)
	{
		return list == null ? null : list.getElements();
	}

	@Override
	public Object getValue()
	{
		ModelNode2[] elements = getElements();
		int count = elements == null ? 0 : elements.length;
		ModelObject[] array = new ModelObject[count];
		for (int i = 0; i < count; i++)
		{
			array[i] = ModelElement48.create(elements[i]);
		}
		return array;
	}

	@Override
	public void setValue(Object value)
	{
		throw new UnsupportedOperationException(getKey() + " does not support setValue");
	}
}
