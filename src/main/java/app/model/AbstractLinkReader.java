/*
 * Reader that creates each shape as a new ExpansionRegionElement and leaves its configuration to
 * the inherited LinkPersistence logic.
 */
package app.model;

/**
 * Abstract Link reader.
 */
public abstract class AbstractLinkReader extends LinkPersistence {

	/**
	 * Constructor.
	 */
	public AbstractLinkReader() {
	}

	/**
	 * The node is ignored, and each call returns a new element.
	 */
	@Override
	protected DiagramElement2 createShape(DataNode node) {
		return new ExpansionRegionElement();
	}

	@Override
	protected void configureShape(DataNode node, DiagramElement2 shape, DiagramOptions3 presenters, ImportContext context) {
		super.configureShape(node, shape, presenters, context);
		
		AbstractExpansionRegion element = (AbstractExpansionRegion)shape;
	}
}
