/*
 * Builds a Connector from a DataNode in two phases. read copies the colors, caption geometry, bend
 * points, bounds and end offsets, and takes the model element from stubMap by the node's id. It
 * stores the ids of the connected connectors and shapes in a ConnectorReference and pushes that
 * onto the context stack. resolve later takes such a reference and looks each id up in the
 * diagram, so it only finds elements that have already been added there.
 */
package app.model;

import java.awt.Point;
import java.util.Hashtable;
import java.util.Iterator;

public class ConnectorReader extends ElementReaderBase {

	/**
	 * Each of the four ends is set only when its id is present and the diagram finds an element
	 * for it. An id that does not resolve leaves that end unset without error. The casts assume
	 * that a connector id names a Connector and a shape id names a DiagramElement3.
	 */
	public void resolve(DiagramContainer diagram, PendingReference stash) {
        ConnectorReference stash2 = (ConnectorReference) stash;

        Connector c = stash2.getConnector();

        String fromId = stash2.getFromConnectorId();

        if (fromId != null) {
            Connector from = (Connector) diagram.findElement(fromId);
            if (from != null) {
                c.setFromConnector(from);
            }
        }

        String toId = stash2.getToConnectorId();

        if (toId != null) {
            Connector to = (Connector) diagram.findElement(toId);
            if (to != null) {
                c.setToConnector(to);
            }

        }

        String fromShapeId = stash2.getFromShapeId();

        if (fromShapeId != null) {
            DiagramElement3 element = (DiagramElement3) diagram.findElement(fromShapeId);
            if (element != null) {
                c.setFromShape(element);
            }
        }

        String toShapeId = stash2.getToShapeId();

        if (toShapeId != null) {
            DiagramElement3 element = (DiagramElement3) diagram.findElement(toShapeId);
            if (element != null) {
                c.setToShape(element);
            }
        }
	}

	// maps legacy dependency type names onto "Dependency"
    private String normalizeTypeName(String typeName) {
        
        // Names other than the two listed ones, null included, pass through unchanged.
        String result = typeName;
        if ("PackageDependency".equals(typeName)) {
            result = "Dependency";
            
        } else if ("UseCaseDiagramDependency".equals(typeName)) {
            result =  "Dependency";   
        }
        
        return result;
    }
    
	@Override
	public DiagramElement2 read(Hashtable stubMap,
			DataNode element, ContextStack contextStack,
			DiagramContainer diagram) {

        // The element's tag name, after normalization, becomes the connector's item type.
        String itemType = normalizeTypeName(element.getName());

        Connector node = new Connector(itemType);
        String bg = element.getAttribute("background");
        // A color is set only when its attribute is present, so an absent color keeps the
        // Connector's default.
        if (bg != null) {
            node.setBackground(ColorParser.parse(bg));
        }

		// Caption geometry and visibility are copied field by field into the connector's caption
		// model.
		node.getCaptionModel().setHeight(element.getInt("caption.height"));
		node.getCaptionModel().setSide(element.getInt("caption.side"));
		node.getCaptionModel().setVisible(element.getBoolean("caption.visible"));
		node.getCaptionModel().setWidth(element.getInt("caption.width"));
		node.getCaptionModel().setX(element.getInt("caption.x"));
		node.getCaptionModel().setY(element.getInt("caption.y"));

        String fg = element.getAttribute("foreground");
        if (fg != null) {
            node.setForeground(ColorParser.parse(fg));
        }

        Iterator points = element.getChildren("Point");

        // A null iterator means there are no Point children. Each child adds one bend point, in
        // document order.
        if (points != null) {
            while (points.hasNext()) {
                DataNode point = (DataNode) points.next();

                node.addPoint(new Point(point.getInt("x"), point.getInt("y")));
            }
        }

		int x = element.getInt("x");
        int y = element.getInt("y");
        int w = element.getInt("width");
        int h = element.getInt("height");

        node.setX(x);
        node.setY(y);
        node.setWidth(w);
        node.setHeight(h);

        int fromShapeXDiff = element.getInt("fromShapeXDiff");
        int fromShapeYDiff = element.getInt("fromShapeYDiff");

        node.setFromShapeXDiff(fromShapeXDiff);
        node.setFromShapeYDiff(fromShapeYDiff);

        String modelId = element.getAttribute("id");
        node.setModelId(modelId);
		// The model element is looked up in stubMap by the same id. Hashtable rejects a null key,
		// so the id attribute must be present. An id with no entry yields null.
		node.setElementModel((ModelNode2) stubMap.get(modelId));

        String fromConnectorId     = element.getAttribute("fromConnectorId");
        String fromShapeId         = element.getAttribute("fromShapeId");
        String toConnectorId       = element.getAttribute("toConnectorId");
        String toShapeId           = element.getAttribute("toShapeId");

        // the connected elements are looked up once the whole diagram is read
        ConnectorReference stash2 = new ConnectorReference(this);
        // The reference is pushed before it is filled in. It is the same object, so the setters
        // below still reach it.
        contextStack.push(stash2);

        stash2.setConnector(node);

        stash2.setFromConnectorId(fromConnectorId);
        stash2.setFromShapeId(fromShapeId);
        stash2.setToConnectorId(toConnectorId);
        stash2.setToShapeId(toShapeId);

        // The to-side offsets mirror the from-side offsets set above.
        int toShapeXDiff = element.getInt("toShapeXDiff");
		int toShapeYDiff = element.getInt("toShapeYDiff");

        node.setToShapeXDiff(toShapeXDiff);
        node.setToShapeYDiff(toShapeYDiff);

        // These flags are stored per end, alongside that end's offsets.
        boolean useFromShapeCenter = element.getBoolean("useFromShapeCenter");
        boolean useToShapeCenter = element.getBoolean("useToShapeCenter");
        
        node.setUseFromShapeCenter(useFromShapeCenter);
        node.setUseToShapeCenter(useToShapeCenter);

		return node;
	}
}
