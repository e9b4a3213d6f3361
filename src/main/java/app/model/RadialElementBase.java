/*
 * Builds rounded-rectangle shapes for imported nodes and copies the node's radius and radius ratio
 * onto them, passing the shape's current values as the defaults.
 */
package app.model;

public abstract class RadialElementBase extends LinkPersistence
{
	@Override
	protected DiagramElement2 createShape(DataNode node)
	{
		return new SERoundedRectangleElement();
	}


	@Override
	protected void configureShape(DataNode node, DiagramElement2 element, DiagramOptions3 o, ImportContext im)
	{
		super.configureShape(node, element, o, im);
		AbstractRoundedRectangleElement item = (AbstractRoundedRectangleElement) element;

		// Read the attributes of this object
		item.setRadius(node.getDouble("radius", item.getRadius()));
		item.setRadiusRatio(node.getDouble("radiusRatio", item.getRadiusRatio()));
	}
}
