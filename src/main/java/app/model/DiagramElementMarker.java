/*
 * Declares an interface that adds no members to ConnectorStyleModel.
 */
package app.model;

public interface DiagramElementMarker extends ConnectorStyleModel {
	
}
