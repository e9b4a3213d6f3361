package app.model;

/**
 * Marker interface that adds nothing to ConnectorStyleModel.
 */
public interface ExtensionMarker extends ConnectorStyleModel {
}
