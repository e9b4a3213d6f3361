package app.model;

/**
 * Plugin view of an expansion region model element.
 */
public interface ExpansionRegion extends ModelObject {
}
