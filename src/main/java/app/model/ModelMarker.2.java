package app.model;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface ModelMarker {
}
