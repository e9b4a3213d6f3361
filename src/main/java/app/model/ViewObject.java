package app.model;

/**
 * An object drawn in a view (ViewControl's supertype; ViewElement is the model element of that name).
 */
public interface ViewObject {
}
