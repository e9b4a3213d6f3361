/*
 * Importer that builds a ForkNodeElement for every data node and leaves its setup to the inherited
 * configureShape.
 */
package app.model;

public abstract class AbstractElementImporter extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode dataNode) {
		return new ForkNodeElement();
	}
	
	@Override
	protected void configureShape(DataNode dataNode, DiagramElement2 element, DiagramOptions3 options, ImportContext context) {
		super.configureShape(dataNode, element, options, context);
		ForkNodeModel forkNode = (ForkNodeModel) element;
	}
}
