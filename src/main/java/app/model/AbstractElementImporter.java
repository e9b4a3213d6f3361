package app.model;

public abstract class AbstractElementImporter extends DiagramElementImporter {

	/**
	 * Always returns a new ForkNodeElement, whatever the data node holds.
	 */
	@Override
	protected DiagramElement2 createElement(DataNode dataNode) {
		return new ForkNodeElement();
	}
	
	@Override
	protected void initializeElement(DataNode dataNode, DiagramElement2 element, DiagramOptions3 options, ImportContext context) {
		super.initializeElement(dataNode, element, options, context);
		ForkNodeModel forkNode = (ForkNodeModel) element;
	}
}
