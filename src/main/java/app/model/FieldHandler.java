package app.model;

/**
 * Writes and reads one stored field of a diagram element on export and import: a subclass
 * overrides save and load; writeValue and readValue keep a value under a key by its type.
 */
public abstract class FieldHandler {

	public abstract void save(PropertyDescriptor2 field, DataNode node, ExecutionFilter executionFilter,
			SelectionFilter filter);

	public abstract void load(DataNode node, PropertyDescriptor2 field, ImportContext context);

	/**
	 * Writes a Boolean, Integer or Double as such and anything else as text; null writes nothing.
	 */
	protected void writeValue(String key, Object value, DataNode node) {
		if (value instanceof Boolean) {
			node.setBoolean(key, ((Boolean) value).booleanValue());
		} else if (value instanceof Integer) {
			node.setInt(key, ((Integer) value).intValue());
		} else if (value instanceof Double) {
			node.setDouble(key, ((Double) value).doubleValue());
		} else if (value != null) {
			node.setAttribute(key, value.toString());
		}
	}

	/**
	 * Reads the value under key as the type of the current value; an absent key gives the current
	 * value.
	 */
	protected Object readValue(String key, DataNode node, Object current) {
		if (node.getAttribute(key) == null) {
			return current;
		}
		if (current instanceof Boolean) {
			return Boolean.valueOf(node.getBoolean(key));
		} else if (current instanceof Integer) {
			return Integer.valueOf(node.getInt(key));
		} else if (current instanceof Double) {
			return Double.valueOf(node.getDouble(key, 0));
		}
		return node.getAttribute(key);
	}
}
