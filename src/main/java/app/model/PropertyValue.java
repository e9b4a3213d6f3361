package app.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One named property of an XmlElement. The value is a String, an XmlElement, a TypeRef, or an
 * Object[] of those for a list.
 */
public class PropertyValue {
	private final String name;
	private Object value;

	public PropertyValue(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/** Whether the property holds a value. */
	public boolean isSet() {
		return value != null;
	}

	/**
	 * The values as an array: a list as it is, a single value as a one-element array, and null
	 * for no value.
	 */
	public Object[] getValues() {
		if (value == null || value instanceof Object[])
			return (Object[]) value;
		return new Object[] { value };
	}

	public String stringValue() {
		return value instanceof String ? (String) value : null;
	}

	public int intValue() {
		return Integer.parseInt(stringValue());
	}

	public double doubleValue() {
		return Double.parseDouble(stringValue());
	}

	/**
	 * The property of this name inside the value, when the value is an element; else null.
	 */
	public PropertyValue getChild(String name) {
		return value instanceof XmlElement ? ((XmlElement) value).getProperty(name) : null;
	}

	/**
	 * Colours are stored as the ARGB int (as ElementFont writes them); null when there is none.
	 */
	public java.awt.Color getColorValue() {
		if (value instanceof java.awt.Color)
			return (java.awt.Color) value;
		return stringValue() == null ? null : new java.awt.Color(Integer.parseInt(stringValue()), true);
	}

	/** Whether the value is a single plain value (a String), not an element or a list. */
	public boolean isPrimitive() {
		return value instanceof String;
	}

	public boolean booleanValue() {
		return Boolean.parseBoolean(stringValue());
	}

	/**
	 * Dates are stored as milliseconds since 1970.
	 */
	public Date dateValue() {
		return new Date(Long.parseLong(stringValue()));
	}

	public TypeRef getReference() {
		return value instanceof TypeRef ? (TypeRef) value : null;
	}

	/**
	 * The values that are elements, in order; references and strings are left out.
	 */
	public XmlElement[] elementArray() {
		List<XmlElement> elements = new ArrayList<XmlElement>();
		Object[] values = getValues();
		if (values != null)
			for (Object v : values)
				if (v instanceof XmlElement)
					elements.add((XmlElement) v);
		return elements.toArray(new XmlElement[elements.size()]);
	}

	/**
	 * The values that are strings, in order; elements and references are left out.
	 */
	public String[] stringArray() {
		List<String> strings = new ArrayList<String>();
		Object[] values = getValues();
		if (values != null)
			for (Object v : values)
				if (v instanceof String)
					strings.add((String) v);
		return strings.toArray(new String[strings.size()]);
	}

	/**
	 * The values that are references, in order; elements and strings are left out.
	 */
	public TypeRef[] refArray() {
		List<TypeRef> refs = new ArrayList<TypeRef>();
		Object[] values = getValues();
		if (values != null)
			for (Object v : values)
				if (v instanceof TypeRef)
					refs.add((TypeRef) v);
		return refs.toArray(new TypeRef[refs.size()]);
	}
}
