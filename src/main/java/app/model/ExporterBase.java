package app.model;

/**
 * Base of the exporters that write model elements into a DataNode tree.
 */
public abstract class ExporterBase {

	/**
	 * Writes one property of an exported element as an attribute of its node; a null value
	 * writes nothing.
	 */
	protected void addProperty(DataNode node, String key, String value) {
		if (value != null)
			node.setAttribute(key, value);
	}

	protected void putValue(DataNode node, String key, String value) { addProperty(node, key, value); }
}
