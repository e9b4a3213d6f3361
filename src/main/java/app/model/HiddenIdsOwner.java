package app.model;

/**
 * What keeps a snapshot of a diagram's hidden element ids (HiddenDiagramIdsStore) to put back later.
 */
public interface HiddenIdsOwner {
}
