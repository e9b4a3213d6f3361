package app.model;

public abstract class AbstractShowOptionDiagram extends LinkPersistence {

	@Override
	protected DiagramElement createDiagramNode(DataNode element) {
		return new ArchiMateDeviceElement();
	}

	@Override
	protected void initDiagramNode(DataNode child, DiagramElement diagramNode, DiagramOptions options, ImportContext context) {
		super.initDiagramNode(child, diagramNode, options, context);
		ShowOptionDiagram node = (ShowOptionDiagram) diagramNode;
		// Keeps the node's current value when the stored data has no showOption entry.
		node.setShowOption(child.getBoolean("showOption", node.isShowOption()));
	}

}
