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

	@Override
	protected DiagramShape createElement(DataNode node) {
		// Every node yields an ExpansionRegionElement, whatever the node holds.
		return new ExpansionRegionElement();
	}

	@Override
	protected void readElement(DataNode node, DiagramShape shape, PresenterQueue presenters, ImportContext context) {
		super.readElement(node, shape, presenters, context);
		
		// Throws ClassCastException when the shape is not an AbstractExpansionRegion.
		AbstractExpansionRegion element = (AbstractExpansionRegion)shape;
	}
}
