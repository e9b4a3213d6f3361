package app.model;

/**
 * Reads one group of stored settings into the program's settings. A group node names its group
 * in its "name" attribute; each of its children holds one setting, named in "name", with its
 * text in "value". Each read tells through isValueValid whether the value could be used.
 */
public abstract class SettingsLoader {
	private boolean valueValid;

	/**
	 * Applies the group to the settings when the node is this loader's group; returns false,
	 * touching nothing, when it is not.
	 */
	public abstract boolean load(DataNode groupNode, AppSettings settings);

	/**
	 * The child whose "name" is the key, or null; null slots are skipped.
	 */
	protected DataNode findNode(String key, DataNode[] children) {
		for (int i = 0; i < children.length; i++)
			if (children[i] != null && key.equals(children[i].getAttribute("name")))
				return children[i];
		return null;
	}

	protected DataNode findChild(String key, DataNode[] children) { return findNode(key, children); }

	/**
	 * Whether the value of the last read was present and well formed.
	 */
	protected boolean isValueValid() {
		return valueValid;
	}

	protected boolean isApplicable() { return isValueValid(); }

	protected String readString(DataNode node) {
		String value = node.getAttribute("value");
		valueValid = value != null;
		return value;
	}

	protected boolean readBoolean(DataNode node) {
		String value = readString(node);
		valueValid = "true".equals(value) || "false".equals(value);
		return "true".equals(value);
	}

	protected double readDouble(DataNode node) {
		String value = readString(node);
		if (!valueValid)
			return 0;
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			valueValid = false;
			return 0;
		}
	}

	protected float readFloat(DataNode node) {
		return (float) readDouble(node);
	}

	/** A point kept as "x,y"; null when the value is not one. */
	protected java.awt.Point readPoint(DataNode node) {
		String value = readString(node);
		int comma = valueValid ? value.indexOf(',') : -1;
		valueValid = comma > 0;
		if (!valueValid)
			return null;
		try {
			return new java.awt.Point(Integer.parseInt(value.substring(0, comma).trim()),
					Integer.parseInt(value.substring(comma + 1).trim()));
		} catch (NumberFormatException e) {
			valueValid = false;
			return null;
		}
	}

	protected int readInt(DataNode node) {
		return (int) readLong(node, Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	protected long readLong(DataNode node) {
		return readLong(node, Long.MIN_VALUE, Long.MAX_VALUE);
	}

	protected byte readByte(DataNode node) {
		return (byte) readLong(node, Byte.MIN_VALUE, Byte.MAX_VALUE);
	}

	private long readLong(DataNode node, long min, long max) {
		String value = readString(node);
		if (!valueValid)
			return 0;
		try {
			long number = Long.parseLong(value.trim());
			valueValid = number >= min && number <= max;
			return valueValid ? number : 0;
		} catch (NumberFormatException e) {
			valueValid = false;
			return 0;
		}
	}
}
