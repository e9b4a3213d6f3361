package app.model;

/**
 * Writes a list of strings into a DataNode: a child named by the key with one "Item" child per
 * string, its text under "value"; a null list writes nothing.
 */
final class NodeWriter {

	private NodeWriter() {
	}

	static void write(DataNode node, String key, String[] values) {
		if (values != null) {
			DataNode list = node.addChild(key);
			for (int i = 0; i < values.length; i++)
				list.addChild("Item").setAttribute("value", values[i]);
		}
	}
}
