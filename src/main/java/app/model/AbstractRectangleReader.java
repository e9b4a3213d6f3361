package app.model;

public abstract class AbstractRectangleReader extends ShapePersistence {
	
	@Override
	protected DiagramElement2 createElement(DataNode node)
	{
		// readBounds below casts this result to PaddedElement.
		return new SETextElement();
	}
	
	@Override
	protected void readBounds(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context1)
	{
		super.readBounds(node, element, options, context1);
		PaddedElement bounded = (PaddedElement) element;
		// Each side passes its current value as the default, so the values set by super.readBounds
		// are the fallback.
		bounded.setTop(node.getAttribute("top", bounded.getTop()));
		bounded.setLeft(node.getAttribute("left", bounded.getLeft()));
		bounded.setBottom(node.getAttribute("bottom", bounded.getBottom()));
		bounded.setRight(node.getAttribute("right", bounded.getRight()));
	}

}
