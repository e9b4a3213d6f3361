package app.model;

/**
 * Marker interface without members.
 */
public interface ModelMarker10 {
}
