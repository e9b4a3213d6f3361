/*
 * Reader base that creates a NoteElement for each node and, after the inherited configuration,
 * sets its angle from the node's angle value.
 */
package app.model;

public abstract class AbstractAngleReader extends LinkPersistence {

	@Override
	protected DiagramElement2 createShape(DataNode node)
	{
		return new NoteElement();
	}
	 
	@Override
	protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
	{
		super.configureShape(node, element, options, context);
		RotatableElement angleElement = (RotatableElement) element;
		// The element's current angle is passed as the fallback value.
		angleElement.setAngle(node.getInt("angle", angleElement.getAngle()));
	}
}
