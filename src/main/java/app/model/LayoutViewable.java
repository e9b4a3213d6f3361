package app.model;

/**
 * Plugin-side marker of a wrapped diagram element; declares no members.
 */
public interface LayoutViewable extends MarkerBase {
}
