/*
 * Marker interface that adds no members to ConnectorStyleModel.
 */
package app.model;

public interface ExportMarker extends ConnectorStyleModel {
}
