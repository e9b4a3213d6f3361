package app.model;

import java.awt.Point;
import java.awt.Rectangle;

public class ConnectorPointFactory extends ConnectorFactoryBase {
    
    // Adds a "ConnectorPoint" child holding the point relative to the rectangle's origin.
    public DataNode createConnectorPoint(Point point, Rectangle rectangle, DataNode dataNode1, ConnectorContext connectorContext) {
        DataNode dataNode2 = dataNode1.addChild("ConnectorPoint");
        // Coordinates are made relative to the rectangle's corner. For example, point (130, 45) in
        // a rectangle at (100, 20) gives X=30 and Y=25. Points above or left of the corner give
        // negative values.
        dataNode2.setInt("X", point.x - rectangle.x);
        dataNode2.setInt("Y", point.y - rectangle.y);
        return dataNode2;
    }

}
