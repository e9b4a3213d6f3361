package app.model;

/**
 * Creates ReadOnlyDiagramStyle nodes.
 */
public abstract class AbstractElementFactory extends PresentationFactoryBase {
	
	@Override
	protected DiagramElement2 createNode(DataNode tag) {
		// Although the class is abstract, createNode always returns a new ReadOnlyDiagramStyle.
		return new ReadOnlyDiagramStyle();
	}

	@Override
	protected void initNode(DataNode tag, DiagramElement2 node, DiagramOptions3 options, ImportContext status) {
		super.initNode(tag, node, options, status);
		// This cast throws ClassCastException for any node that is not an ElementNodeBase.
		ElementNodeBase element = (ElementNodeBase) node;
	}
}
