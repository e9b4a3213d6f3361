package app.model;

/**
 * Plugin-side interface of a class owned by a SysML block.
 */
public interface ModelClass extends ModelObject {
}
