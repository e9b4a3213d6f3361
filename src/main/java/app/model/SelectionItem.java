package app.model;

/**
 * One entry of a table shape's column selection: the column's name with the key and value kept
 * for it.
 */
public class SelectionItem {
	private final String name;
	private String key;
	private String value;

	public SelectionItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
