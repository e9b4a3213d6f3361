package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A named node of saved diagram data: string attributes in the order set, and child nodes.
 */
public class DataNode {
	private final String name;
	private final DataNode parent;
	private final Map<String, String> attributes = new LinkedHashMap<String, String>();
	private final List<DataNode> children = new ArrayList<DataNode>();
	private final List<NodeValue> values = new ArrayList<NodeValue>();

	public DataNode(String name) {
		this(name, null);
	}

	private DataNode(String name, DataNode parent) {
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public DataNode getParent() {
		return parent;
	}

	/**
	 * The attribute's value, or null when it is not set.
	 */
	public String getAttribute(String key) {
		return attributes.get(key);
	}

	public String getString(String key) { return getAttribute(key); }

	/** A colour kept as its ARGB int (ColorParser's form); null when not set. */
	public java.awt.Color getColor(String key) {
		String value = attributes.get(key);
		return value == null ? null : ColorParser.parse(value);
	}

	public String getAttribute(String key, String defaultValue) {
		String value = attributes.get(key);
		return value == null ? defaultValue : value;
	}

	/**
	 * The first character of the attribute, or the default when it is not set or empty.
	 */
	public char getCharAttribute(String key, char defaultValue) {
		String value = attributes.get(key);
		return value == null || value.length() == 0 ? defaultValue : value.charAt(0);
	}

	/**
	 * The attribute as a date written in milliseconds (as PropertyValue.dateValue reads it), or
	 * null when it is not set.
	 */
	public java.util.Date getDateAttribute(String key) {
		String value = attributes.get(key);
		return value == null ? null : new java.util.Date(Long.parseLong(value));
	}

	public void setAttribute(String key, String value) {
		attributes.put(key, value);
	}

	/** Keeps a size as "width,height"; nothing for null. */
	public void setAttribute(String key, java.awt.Dimension value) {
		if (value != null)
			attributes.put(key, value.width + "," + value.height);
	}

	/**
	 * The names of the attributes set, in the order first set.
	 */
	public String[] getAttributeNames() {
		return attributes.keySet().toArray(new String[attributes.size()]);
	}

	public int getInt(String key) {
		return Integer.parseInt(attributes.get(key));
	}

	public int getInt(String key, int defaultValue) {
		String value = attributes.get(key);
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public long getLong(String key) {
		return Long.parseLong(attributes.get(key));
	}

	public void removeAttribute(String key) {
		attributes.remove(key);
	}

	public void setInt(String key, int value) {
		attributes.put(key, String.valueOf(value));
	}

	public double getDouble(String key, double defaultValue) {
		String value = attributes.get(key);
		return value == null ? defaultValue : Double.parseDouble(value);
	}

	public void setDouble(String key, double value) {
		attributes.put(key, String.valueOf(value));
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String value = attributes.get(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	public void setBoolean(String key, boolean value) {
		attributes.put(key, String.valueOf(value));
	}

	/**
	 * Appends a new child of that name and returns it.
	 */
	public DataNode addChild(String childName) {
		DataNode child = new DataNode(childName, this);
		children.add(child);
		return child;
	}

	/**
	 * Inserts a new child of that name at the index among all children and returns it.
	 */
	public DataNode insertChild(String childName, int index) {
		DataNode child = new DataNode(childName, this);
		children.add(index, child);
		return child;
	}

	/**
	 * Puts a copy of the source node (its attributes, values and children) in place of the first
	 * child of that name, or appends it when there is none; returns the copy.
	 */
	public DataNode replaceChild(String childName, DataNode source) {
		DataNode copy = new DataNode(childName, this);
		copy.copyContent(source);
		DataNode old = getChild(childName, 0);
		if (old == null)
			children.add(copy);
		else
			children.set(children.indexOf(old), copy);
		return copy;
	}

	private void copyContent(DataNode source) {
		attributes.putAll(source.attributes);
		values.addAll(source.values);
		for (DataNode child : source.children)
			addChild(child.name).copyContent(child);
	}

	/**
	 * The index-th child of that name, or null when there are fewer.
	 */
	public DataNode getChild(String childName, int index) {
		for (DataNode child : children)
			if (child.name.equals(childName) && index-- == 0)
				return child;
		return null;
	}

	/**
	 * The first child of that name, added when there is none.
	 */
	public DataNode getOrCreateChild(String childName) {
		DataNode child = getChild(childName, 0);
		return child != null ? child : addChild(childName);
	}

	/**
	 * The rectangle kept in the first child of that name (x, y, width and height), or the default
	 * when there is no such child.
	 */
	public java.awt.Rectangle getRect(String childName, java.awt.Rectangle defaultValue) {
		DataNode rect = getChild(childName, 0);
		return rect == null ? defaultValue
				: new java.awt.Rectangle(rect.getInt("x"), rect.getInt("y"), rect.getInt("width"), rect.getInt("height"));
	}

	/** Keeps a rectangle in a new child of that name, as getRect reads it; nothing for null. */
	public void setRect(String childName, java.awt.Rectangle value) {
		if (value != null) {
			DataNode rect = addChild(childName);
			rect.setInt("x", value.x);
			rect.setInt("y", value.y);
			rect.setInt("width", value.width);
			rect.setInt("height", value.height);
		}
	}

	public Iterator getChildren() {
		return new ArrayList<DataNode>(children).iterator();
	}

	public Iterator getChildren(String childName) {
		List<DataNode> named = new ArrayList<DataNode>();
		for (DataNode child : children)
			if (child.name.equals(childName))
				named.add(child);
		return named.iterator();
	}

	public int getChildCount() {
		return children.size();
	}

	public int countChildren(String childName) {
		int count = 0;
		for (DataNode child : children)
			if (child.name.equals(childName))
				count++;
		return count;
	}

	/**
	 * Appends a text value to the node.
	 */
	public void addValue(String text) {
		values.add(new NodeValue(text));
	}

	/**
	 * The index-th text value, or null when there are fewer.
	 */
	public NodeValue getValue(int index) {
		return index < values.size() ? values.get(index) : null;
	}
}
