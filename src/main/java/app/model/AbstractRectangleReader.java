/*
 * Reader base that creates an SETextElement for each node and, after the inherited configuration,
 * reads its four padding edges from the node.
 */
package app.model;

public abstract class AbstractRectangleReader extends LinkPersistence {
	
	@Override
	protected DiagramElement2 createShape(DataNode node)
	{
		return new SETextElement();
	}
	
	@Override
	protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 options, ImportContext context1)
	{
		super.configureShape(node, element, options, context1);
		PaddedElement bounded = (PaddedElement) element;
		// Each edge passes the element's current value as the fallback for its key.
		bounded.setTop(node.getInt("top", bounded.getTop()));
		bounded.setLeft(node.getInt("left", bounded.getLeft()));
		bounded.setBottom(node.getInt("bottom", bounded.getBottom()));
		bounded.setRight(node.getInt("right", bounded.getRight()));
	}

}
