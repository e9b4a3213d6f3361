package app.model;

/**
 * Plugin-side interface of an attribute's .NET code detail (NodeWrapper).
 */
public interface Action2 extends ModelObject {
}
