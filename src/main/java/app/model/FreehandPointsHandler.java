/*
 * Saves and restores the point list of a freehand shape. The points go under a "FreehandPoints"
 * node with one "Point" child per point, written by writePoint and read by readPoint.
 */
package app.model;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class FreehandPointsHandler extends SwimlaneBase {


	
	@Override
	public void writeAttributes(DiagramElement2 p_element, DataNode p_node, SelectionFilter p_options) {
		Point[] points = ((FreehandElement) p_element).getPoints();
		int pointCount = points == null ? 0 : points.length;
		// Writes nothing when there are no points, so a missing node on load leaves the element's
		// points as they were.
		if ( pointCount > 0 ) {
			DataNode pointsNode = p_node.addChild("FreehandPoints");
			for (int i = 0; i < pointCount; i++) {
				writePoint("value", points[i], pointsNode.addChild("Point"));
			}
		}
	}

	
	@Override
	public void configureShape(DataNode p_node, DiagramElement2 p_diagramElement, DiagramOptions3 p_diagram, ImportContext p_resultCallback) {
		TaskMonitor monitor = p_diagram.getMonitor();
		DataNode pointsNode = p_node.getChild("FreehandPoints", 0);
		if ( pointsNode != null ) {
			FreehandElement element = (FreehandElement) p_diagramElement;
			Collection tmp = new ArrayList();
			for (Iterator i = pointsNode.getChildren("Point"); i.hasNext(); ) {
				// stop reading as soon as the load is cancelled, leaving the points untouched
				if ( monitor.isCancelled() )
					return;
				Point2D point = readPoint("value", (DataNode) i.next(), (Point2D) null);
				// Points for which readPoint returns null are skipped. The int cast cuts
				// coordinates toward zero, so (3.7, -2.5) becomes (3, -2).
				if ( point != null )
					tmp.add(new Point((int) point.getX(), (int) point.getY()));
			}
			Point[] points = new Point[tmp.size()];
			tmp.toArray(points);
			element.setPoints(points);
		}
	}

	
	@Override
	public String[] getAttributeNames() {
		return new String[] { "points" };
	}



}
