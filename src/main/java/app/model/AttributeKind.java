package app.model;

/**
 * What a described attribute holds, by the value saved for it: a plain value, an element embedded
 * in the record, a reference to an element saved apart, or a list of either.
 */
public enum AttributeKind
{
	VALUE, ELEMENT, REFERENCE, ELEMENT_LIST, REFERENCE_LIST;

	/**
	 * The kind of a saved value (a list takes the kind of its first element or reference).
	 */
	public static AttributeKind of(Object value)
	{
		if (value instanceof XmlElement)
			return ELEMENT;
		if (value instanceof TypeRef)
			return REFERENCE;
		if (value instanceof Object[])
		{
			Object[] values = (Object[]) value;
			for (int i = 0; i < values.length; i++)
			{
				if (values[i] instanceof XmlElement)
					return ELEMENT_LIST;
				if (values[i] instanceof TypeRef)
					return REFERENCE_LIST;
			}
		}
		return VALUE;
	}
}
