package app.model;

/**
 * A property holding either a model element (for instance the type of a parameter) or, instead of
 * one, a plain text such as a type name. The owner keeps both under the property's name: the
 * element through its element accessors and the text through its string accessors.
 */
public class ValueAttribute extends PropertyDescriptor
{
	public ValueAttribute(Documentable owner, String name, String displayName,
			boolean editable, String[] modelTypes, boolean flag)
	{
		super(owner, name, displayName, editable);
	}

	/**
	 * The element, or null when the property holds text or nothing.
	 */
	public ModelNode2 getModelReference()
	{
		return getOwner().getElementProperty(getName());
	}

	public boolean isModelReference()
	{
		return getModelReference() != null;
	}

	public String getTypeName()
	{
		return getOwner().getPropertyValue(getName());
	}

	public void setTypeName(String text)
	{
		getOwner().setStringProperty(getName(), text);
	}

	/**
	 * The element when there is one, else the text.
	 */
	@Override
	public Object getValue()
	{
		ModelNode2 element = getModelReference();
		return element != null ? element : getTypeName();
	}

	/**
	 * An element is set as the element, anything else as its text; null clears the text.
	 */
	@Override
	public void setValue(Object value)
	{
		if (value instanceof ModelNode2)
			getOwner().setElementProperty(getName(), (ModelNode2) value);
		else
			setTypeName(value == null ? null : value.toString());
	}

	public boolean isSet()
	{
		return getValue() != null;
	}
}
