/*
 * Stores string values and lists of nested PropertyMaps in two separate maps, so one key may hold
 * both; lookups of unknown keys return null.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyMap implements PropertyStore {

	private Map values;
	private Map lists;

	public PropertyMap() {
		this.values = new HashMap();
		this.lists = new HashMap();
	}

	public String getString(String key) {
		return (String) this.values.get(key);
	}

	public List getList(String key) {
		return (List) this.lists.get(key);
	}

	public void setString(String key, String value) {
		this.values.put(key, value);
	}

	public void addItem(String key, PropertyMap item) {
		List list = (List) this.lists.get(key);
		// The list for a key is created on the first addItem for that key.
		if (list == null) {
			list = new ArrayList();
			this.lists.put(key, list);
		}

		list.add(item);
	}
}
