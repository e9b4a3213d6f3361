package app.model;

/**
 * What a popup action acts on (a diagram component or a diagram).
 */
public interface ActionTarget {
}
