package app.model;

/**
 * Plugin view of an Artifact model element.
 */
public interface ArtifactElement extends ModelObject {
}
