package app.model;

/**
 * Marker interface that adds nothing to MarkerBase.
 */
public interface ExportFormatMarker extends MarkerBase {
}
