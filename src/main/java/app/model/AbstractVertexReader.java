/*
 * Reader that creates each shape as a new UIPanelElement and leaves its configuration to the
 * inherited LinkPersistence logic.
 */
package app.model;

/**
 * Abstract Vertex reader.
 */
public abstract class AbstractVertexReader extends LinkPersistence {

	/**
	 * Constructor.
	 */
	public AbstractVertexReader() {
	}

	@Override
	protected DiagramElement2 createShape(DataNode node) {
		// The node is ignored, and each call returns a new panel element.
		return new UIPanelElement();
	}

	@Override
	protected void configureShape(DataNode node, DiagramElement2 shape, DiagramOptions3 presenters, ImportContext context) {
		super.configureShape(node, shape, presenters, context);
		
		AbstractUiPanel element = (AbstractUiPanel)shape;
	}
}
