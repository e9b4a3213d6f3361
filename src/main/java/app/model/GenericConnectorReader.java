/*
 * Reads a generic connector: createShape supplies an empty GenericConnectorElement, and
 * configureShape fills in the common link data before attaching optional begin and end arrow
 * heads.
 */
package app.model;

public class GenericConnectorReader extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode node) {
        return new GenericConnectorElement();
    }

    @Override
    protected void configureShape(DataNode node, DiagramElement2 de, DiagramOptions3 options, ImportContext context) {
        // The parent runs first, so a failure in the arrow head steps still leaves the common link
        // data in place.
        super.configureShape(node, de, options, context);

        try {
            GenericConnectorElement gce = (GenericConnectorElement)de;
            DataNode child = node.getChild("BeginArrowHead", 0);
            if(child != null) {
                gce.getBeginDecoration().setArrowHead(this.readArrowHead(child, gce));
            }

            child = node.getChild("EndArrowHead", 0);
            if(child != null) {
                gce.getEndDecoration().setArrowHead(this.readArrowHead(child, gce));
            }
        } catch (Exception e) {
            Logger.error(e);
            ErrorReport message = new ErrorReport();
            message.setMessage("Error in opening GenericConnector");
            message.setSeverity(4);
            MessageCenter.getInstance().post(message);
        }

    }

    /**
     * The factory builds the head from the node's name. A null result is returned and set as is;
     * otherwise size, width, height and, for colorable heads, the fill settings are copied.
     */
    private FigureModel readArrowHead(DataNode node, Connector conn) {
        FigureModel arrowHead = ArrowHeadFactory.getInstance().create(node.getString("name"));
        if(arrowHead != null) {
            arrowHead.setSize(node.getInt("size"));
            arrowHead.setWidth(node.getInt("width"));
            arrowHead.setHeight(node.getInt("height"));
            if(arrowHead instanceof ColorableElement) {
                ColorableElement colorable = (ColorableElement)arrowHead;
                colorable.setFillEnabled(node.getBoolean("useFillColor"));
                colorable.setFillColor(node.getColor("fillColor"));
            }
        }

        return arrowHead;
    }
}
