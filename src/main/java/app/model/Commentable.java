package app.model;

/**
 * A model element as seen by the code that compares and merges projects.
 */
public interface Commentable {
}
