package app.model;

/**
 * Marker type with no members of its own. Everything comes from ProfileMarkerBase.
 */
public interface ProfileMarker extends MarkerBase { }
