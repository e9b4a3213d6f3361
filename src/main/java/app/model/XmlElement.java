package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved state of one element: its id, name, type and value, its named property values and its
 * children (nested XmlElements or TypeRef references). XmlWriter writes it as XML and XmlReader
 * reads it back.
 */
public class XmlElement {
	private String id;
	private String name;
	private String type;
	private String value;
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

	/** The element's own text value beside its name (as the project entry's last save version). */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Returns the named property, or null when the element has none of that name.
	 */
	public PropertyValue getProperty(String name) {
		return properties.get(name);
	}

	/**
	 * The record's applied profiles; no record in this code base stores any, so null (none).
	 */
	public PropertyValue getProfilesProperty() {
		return null;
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

	/**
	 * Finds the saved element at a path of ids joined by '$' (embedded) or ':' (referenced): the
	 * first id anywhere at or below this element, each next id among the previous one's children.
	 * Gives in paths[0] its path from this element (ids joined by '$') and in offsets[0] its index
	 * in its parent's children; null when there is none.
	 */
	public XmlElement findByPath(String path, String[] paths, int[] offsets) {
		String[] ids = path.split("[$:]");
		String[] parentPaths = new String[1];
		XmlElement found = findById(ids[0], paths, offsets, parentPaths);
		for (int i = 1; found != null && i < ids.length; i++) {
			XmlElement parent = found;
			found = null;
			for (int j = 0; j < parent.children.size() && found == null; j++) {
				Object child = parent.children.get(j);
				if (child instanceof XmlElement && ids[i].equals(((XmlElement) child).getId())) {
					found = (XmlElement) child;
					paths[0] += "$" + ids[i];
					offsets[0] = j;
				}
			}
		}
		return found;
	}

	/**
	 * Finds the saved element with the id at or below this element. Gives in paths[0] its path
	 * from this element (ids joined by '$'), in offsets[0] its index in its parent's children and
	 * in parentPaths[0] its parent's path (null for this element); null when there is none.
	 */
	public XmlElement findById(String id, String[] paths, int[] offsets, String[] parentPaths) {
		if (id.equals(this.id)) {
			paths[0] = this.id;
			offsets[0] = 0;
			parentPaths[0] = null;
			return this;
		}
		for (int i = 0; i < children.size(); i++) {
			Object child = children.get(i);
			XmlElement found = child instanceof XmlElement
					? ((XmlElement) child).findById(id, paths, offsets, parentPaths) : null;
			if (found != null) {
				if (parentPaths[0] == null) {
					offsets[0] = i;
					parentPaths[0] = this.id;
				} else
					parentPaths[0] = this.id + "$" + parentPaths[0];
				paths[0] = this.id + "$" + paths[0];
				return found;
			}
		}
		return null;
	}
}
