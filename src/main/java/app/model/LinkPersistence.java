package app.model;

/**
 * Reads one diagram element from its data node on import: a subclass creates the element of its
 * kind in createShape and reads its own keys in configureShape after calling super, which reads
 * what every element has (id, bounds and the model element it shows).
 */
public abstract class LinkPersistence {

	/**
	 * Creates the empty element for the data node.
	 */
	protected abstract DiagramElement2 createShape(DataNode node);

	/**
	 * Reads the id, the bounds and the model element of the element. A key that is absent keeps
	 * the element's current value; the model element is looked up by its "metaModelElementId" in
	 * the elements read so far.
	 */
	protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options,
			ImportContext context) {
		String id = node.getAttribute(DiagramKeys2.idKey);
		if (id != null) {
			element.setUniqueId(id);
		}
		element.setBounds(node.getInt(DiagramKeys2.positionX, element.getX()),
				node.getInt(DiagramKeys2.positionY, element.getY()),
				node.getInt(DiagramKeys2.width, element.getWidth()),
				node.getInt(DiagramKeys2.height, element.getHeight()));
		String modelId = node.getAttribute(DiagramKeys2.metaModelElementId);
		if (modelId != null) {
			ModelNode2 model = (ModelNode2) context.getRegistry().get(modelId);
			if (model != null) {
				element.setElementModel(model);
			}
		}
	}
}
