package app.model;

/**
 * Writes references to model elements into the saved DataNodes of an export.
 */
final class ModelSerializer {

	private ModelSerializer() {
	}

	/** The id the element is written under; null for no element. */
	static String idOf(ModelNode2 element, ExecutionHandler handler) {
		return element == null ? null : element.getElementId();
	}

	/**
	 * Adds a ModelRef child holding the element's id; no element adds nothing.
	 */
	static void writeElement(ModelNode2 element, DataNode node, ExecutionHandler handler) {
		String id = idOf(element, handler);
		if (id != null)
			node.addChild("ModelRef").setAttribute("id", id);
	}
}
