package app.model;

public abstract class RadialElementBase extends DiagramElementReader
{
	@Override
	protected DiagramElement2 createElement(DataNode node)
	{
		return new SERoundedRectangleElement();
	}


	@Override
	protected void readRadialAttributes(DataNode node, DiagramElement2 element, DiagramOptions3 o, ImportContext im)
	{
		super.readRadialAttributes(node, element, o, im);
		RadialElement item = (RadialElement) element;

		// Read the attributes of this object
		item.setRadius(node.readValue("radius", item.getRadius()));
		item.setRadiusRatio(node.readValue("radiusRatio", item.getRadiusRatio()));
	}
}
