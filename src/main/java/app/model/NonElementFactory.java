/*
 * Shape factory whose createShape returns a new GenericResourceShapeElement for each node.
 * configureShape runs the inherited configuration, then expects that element type.
 */
package app.model;

public class NonElementFactory extends LinkPersistence {
	 @Override
	 protected DiagramElement2 createShape(DataNode node)
	 {
	 		return new GenericResourceShapeElement();
	 }
	 @Override
	 protected void configureShape(DataNode node, DiagramElement2 modelElement, DiagramOptions3 options, ImportContext modelImporter)
	 {
	 		super.configureShape(node, modelElement, options, modelImporter);
			GenericResourceShapeElement resourceElement = (GenericResourceShapeElement)modelElement;
	 }
}
