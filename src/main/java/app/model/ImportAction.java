package app.model;

/**
 * An import step that can be run as an action of an import.
 */
public interface ImportAction {
}
