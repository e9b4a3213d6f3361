/*
 * Reads a shape from stored data by creating an ArchiMateDeviceElement, letting the superclass
 * configure it, then restoring its show option.
 */
package app.model;

public abstract class AbstractShowOptionDiagram extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode element) {
		return new ArchiMateDeviceElement();
	}

	@Override
	protected void configureShape(DataNode child, DiagramElement2 diagramNode, DiagramOptions3 options, ImportContext context) {
		super.configureShape(child, diagramNode, options, context);
		ShowOptionDiagram node = (ShowOptionDiagram) diagramNode;
		// When the stored node has no show option, the element keeps its current one.
		node.setShowOption(child.getInt("showOption", node.getShowOption()));
	}

}
