/*
 * Writes a connector's diagram data: it takes the node built by the base writer and adds the ids
 * of the connector's end connectors and end shapes, followed by its bend points as child nodes.
 */
package app.model;

import java.awt.Point;
import java.util.Collection;

public class ConnectorModelSerializer extends ShapeUiWriterBase {

	public ConnectorModelSerializer(String s) {
		super(s);
	}

	@Override
	final protected String getTypeName() {
		return "ConnectorUIModel";
	}

	@Override
	protected DataNode writeProperties(DataNode parent,
			DiagramElement2 element, Collection collection) {
		DataNode node = super
				.writeProperties(parent, element, collection);
		// The cast assumes only connectors are passed in; each end id attribute is written only
		// when that end is non-null, so a missing attribute means that end was unset.
		Connector connector = (Connector) element;
		Connector endConnector = connector.getFromConnector();
		if (endConnector != null)
			node.setAttribute("fromConnectorId", endConnector.getUniqueId());
		endConnector = connector.getToConnector();
		if (endConnector != null)
			node.setAttribute("toConnectorId", endConnector.getUniqueId());
		DiagramElement3 endShape = connector.getFromShape();
		if (endShape != null)
			node.setAttribute("fromShapeId", endShape.getUniqueId());
		endShape = connector.getToShape();
		if (endShape != null)
			node.setAttribute("toShapeId", endShape.getUniqueId());
		// A Points child is added only for a non-empty array, and each point becomes a Point child
		// with integer x and y, e.g. (10,20) gives x=10, y=20.
		Point points[] = connector.getPoints();
		if (points != null) {
			int count = points.length;
			if (count > 0) {
				DataNode pointsNode = node.addChild("Points");
				for (int j = 0; j < count; j++) {
					DataNode pointNode = pointsNode.addChild("Point");
					Point point = points[j];
					pointNode.setInt("x", point.x);
					pointNode.setInt("y", point.y);
				}

			}
		}
		return node;
	}
}
