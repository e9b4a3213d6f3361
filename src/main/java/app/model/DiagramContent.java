package app.model;

/**
 * The content a graph view shows. No member of it is called; callers test it for the list type.
 */
public interface DiagramContent {
}
