/*
 * Reads connector layout from a stored data node and links each end of a connector to the elements
 * converted from the ids it references. readConnector copies offsets, center flags and bend points
 * onto a Connector. The two resolveEnds overloads look up each end's converted element in the
 * registry and resolve it on demand. They then wire its model into the model side and its view
 * into the connector.
 */
package app.model;

import java.awt.Point;
import java.util.Iterator;

public abstract class ConnectorCodec extends AbstractConvertedElement {
	protected static final String FROM_SHAPE_X_DIFF="fromShapeXDiff";
	protected static final String FROM_SHAPE_Y_DIFF="fromShapeYDiff";
	protected static final String FROM_SHAPE_ID="fromShapeId";
	protected static final String FROM_CONNECTOR_ID="fromConnectorId";
	protected static final String TO_CONNECTOR_ID="toConnectorId";
	protected static final String TO_SHAPE_ID="toShapeId";
	protected static final String TO_SHAPE_X_DIFF="toShapeXDiff";
	protected static final String TO_SHAPE_Y_DIFF="toShapeYDiff";
	protected static final String USE_FROM_SHAPE_CENTER="useFromShapeCenter";
	protected static final String USE_TO_SHAPE_CENTER="useToShapeCenter";
	protected static final String POINT="Point";

	/**
	 * Order matters here: getX and getY are read after readViewProperties, so the point offsets
	 * use whatever position that call leaves on the connector.
	 */
	protected void readConnector(Connector connector, DataNode node) {
		readViewProperties(connector,node);
		connector.setFromShapeXDiff(node.getInt(FROM_SHAPE_X_DIFF));
		connector.setFromShapeYDiff(node.getInt(FROM_SHAPE_Y_DIFF));
		connector.setToShapeXDiff(node.getInt(TO_SHAPE_X_DIFF));
		connector.setToShapeYDiff(node.getInt(TO_SHAPE_Y_DIFF));
		connector.setUseFromShapeCenter(node.getBoolean(USE_FROM_SHAPE_CENTER));
		connector.setUseToShapeCenter(node.getBoolean(USE_TO_SHAPE_CENTER));
		// stored points are relative to the connector's position
		int x=connector.getX(), y=connector.getY();
		// Example: a stored child with x=5 and y=10 on a connector at (100,200) becomes the point
		// (105,210). Points are appended in child order.
		for (Iterator i=node.getChildren(POINT);i.hasNext();) {
			DataNode point=(DataNode)(i.next());
			connector.addPoint(new Point(point.getInt("x")+x,point.getInt("y")+y));
		}
	}

	/**
	 * A null id, or an id the registry does not know, leaves that end untouched without error. A
	 * found element is resolved first when it is not yet resolved, so its model and view are read
	 * only after resolution. This overload stores the models as the item's source and target.
	 */
	protected static void resolveEnds(ConvertedElementRegistry lookup, ChildItem
			element, Connector con, String fromId, String toId) {
		if(fromId!=null) {
			ConvertedElement fromCodec=lookup.find(fromId);
			if(fromCodec!=null) {
				if(!fromCodec.isResolved()) {
					fromCodec.resolve(lookup);
				}
				element.setSource(
						(ContainerElement)fromCodec.getModel());
				con.setFromShape(
						(DiagramElement3)fromCodec.getView());
			}
		}
		if(toId!=null) {
			ConvertedElement toCodec=lookup.find(toId);
			if(toCodec!=null) {
				if(!toCodec.isResolved()) {
					toCodec.resolve(lookup);
				}
				element.setTarget(
						(ContainerElement)toCodec.getModel());
				con.setToShape(
						(DiagramElement3)toCodec.getView());
			}
		}
	}

	/**
	 * Uses the same lookup and on-demand resolution as the other overload. Each found model goes
	 * into the matching ConnectorEnd's container instead of into one item's source and target.
	 */
	protected static void resolveEnds(ConvertedElementRegistry lookup, ConnectorEnd
			fromEnd, ConnectorEnd toEnd, Connector con, String fromId, String toId) {
		if(fromId!=null) {
			ConvertedElement fromCodec=lookup.find(fromId);
			if(fromCodec!=null) {
				if(!fromCodec.isResolved()) {
					fromCodec.resolve(lookup);
				}
				fromEnd.setContainer(
						(ContainerElement)fromCodec.getModel());
				con.setFromShape(
						(DiagramElement3)fromCodec.getView());
			}
		}
		if(toId!=null) {
			ConvertedElement toCodec=lookup.find(toId);
			if(toCodec!=null) {
				if(!toCodec.isResolved()) {
					toCodec.resolve(lookup);
				}
				toEnd.setContainer(
						(ContainerElement)toCodec.getModel());
				con.setToShape(
						(DiagramElement3)toCodec.getView());
			}
		}
	}
}
