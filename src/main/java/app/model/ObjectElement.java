package app.model;

/**
 * Plugin-side interface of an object ("Object" children; ModelElementWrapper27).
 */
public interface ObjectElement extends ModelObject {
}
