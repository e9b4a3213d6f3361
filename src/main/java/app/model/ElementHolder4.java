package app.model;

/**
 * Plugin-side interface of a shape with read-only and hidden states (ProjectElementWrapper).
 */
public interface ElementHolder4 extends ModelObject {
}
