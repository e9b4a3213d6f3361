package app.model;

/**
 * Abstract Vertex reader.
 */
public abstract class AbstractVertexReader extends PresentationFactoryBase {

	/**
	 * Constructor.
	 */
	public AbstractVertexReader() {
	}

	@Override
	protected DiagramShape createElement(DataNode node) {
		// Every node yields a UIPanelElement, whatever the node holds.
		return new UIPanelElement();
	}

	@Override
	protected void readElement(DataNode node, DiagramShape shape, PresenterQueue presenters, ImportContext context) {
		super.readElement(node, shape, presenters, context);
		
		// Throws ClassCastException when the shape is not an AbstractUiPanel.
		AbstractUiPanel element = (AbstractUiPanel)shape;
	}
}
