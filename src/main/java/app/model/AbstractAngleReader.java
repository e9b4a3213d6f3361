package app.model;

public abstract class AbstractAngleReader extends LinkPersistence {

	@Override
	protected DiagramElement2 createElement(DataNode node)
	{
		return new NoteElement();
	}
	 
	@Override
	protected void readProperties(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context)
	{
		super.readProperties(node, element, options, context);
		RotatableElement angleElement = (RotatableElement) element;
		// The current angle is passed as the default. The element must be a RotatableElement.
		angleElement.setAngle(node.getNumberAttribute("angle", angleElement.getAngle()));
	}
}
