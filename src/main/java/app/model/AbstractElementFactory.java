package app.model;

/**
 * Creates ReadOnlyDiagramStyle nodes.
 */
public abstract class AbstractElementFactory extends LinkPersistence {
	
	@Override
	protected DiagramElement2 createShape(DataNode tag) {
		// Although the class is abstract, createNode always returns a new ReadOnlyDiagramStyle.
		return new ReadOnlyDiagramStyle();
	}

	@Override
	protected void configureShape(DataNode tag, DiagramElement2 node, DiagramOptions3 options, ImportContext status) {
		super.configureShape(tag, node, options, status);
		// This cast throws ClassCastException for any node that is not a ReadOnlyDiagramStyle.
		ReadOnlyDiagramStyle element = (ReadOnlyDiagramStyle) node;
	}
}
