package app.model;

import java.util.Collection;

/**
 * Writes one diagram element into its data node on export, the counterpart of LinkPersistence: a
 * subclass writes its own keys in writeProperties after calling super, which writes what every
 * element has (id, bounds and the model element it shows).
 */
public abstract class ShapeUiWriterBase {

	private final String elementName;

	protected ShapeUiWriterBase(String elementName) {
		this.elementName = elementName;
	}

	/**
	 * Writes the id, the bounds and the id of the model element of the element.
	 */
	protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection models) {
		node.setAttribute(DiagramKeys2.idKey, element.getUniqueId());
		node.setInt(DiagramKeys2.positionX, element.getX());
		node.setInt(DiagramKeys2.positionY, element.getY());
		node.setInt(DiagramKeys2.width, element.getWidth());
		node.setInt(DiagramKeys2.height, element.getHeight());
		ModelNode2 model = element.getElementModel();
		if (model != null) {
			node.setAttribute(DiagramKeys2.metaModelElementId, model.getElementId());
		}
		return node;
	}

	/**
	 * The type of element this writer writes.
	 */
	protected String getTypeName() {
		return elementName;
	}
}
