package app.model;

/**
 * The plugin side of a shape model element (ShapeWrapper3); report options use such a shape as
 * their page info.
 */
public interface ShapeObject extends PageInfo {
}
