/*
 * Marker interface that adds nothing to ConnectorStyleModel; implementing it only tags a type.
 */
package app.model;

public interface ModelNodeMarker extends ConnectorStyleModel {
    
}
