package app.model;

/**
 * A model element drawn as an edge between two others (ModelEdge).
 */
public interface EdgeElement {
}
