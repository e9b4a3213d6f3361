package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved state of one element: its id, name and type, its named property values and its
 * children (nested XmlElements or TypeRef references). XmlWriter writes it as XML and XmlReader
 * reads it back.
 */
public class XmlElement {
	private String id;
	private String name;
	private String type;
	private final Map<String, PropertyValue> properties = new LinkedHashMap<String, PropertyValue>();
	private final List<Object> children = new ArrayList<Object>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the named property, or null when the element has none of that name.
	 */
	public PropertyValue getProperty(String name) {
		return properties.get(name);
	}

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public PropertyValue[] getProperties() {
		return properties.values().toArray(new PropertyValue[properties.size()]);
	}

	/**
	 * Sets the named property. With append true and the property already present, the value is
	 * added after the existing ones, so the property holds a list. Values other than strings,
	 * elements, references and arrays are stored as their string form.
	 */
	public void setProperty(String name, Object value, boolean append) {
		if (!(value == null || value instanceof String || value instanceof XmlElement
				|| value instanceof TypeRef || value instanceof Object[]))
			value = String.valueOf(value);
		PropertyValue property = properties.get(name);
		if (append && property != null) {
			Object[] old = property.getValues();
			int count = old == null ? 0 : old.length;
			Object[] values = old == null ? new Object[1] : Arrays.copyOf(old, count + 1);
			values[count] = value;
			property.setValue(values);
		} else
			properties.put(name, new PropertyValue(name, value));
	}

	public void removeProperty(String name) {
		properties.remove(name);
	}

	public Object[] getChildren() {
		return children.toArray();
	}

	/**
	 * Replaces the children, or with append true adds these after the current ones. A null array
	 * adds none.
	 */
	public void setChildren(Object[] values, boolean append) {
		if (!append)
			children.clear();
		if (values != null)
			children.addAll(Arrays.asList(values));
	}
}
