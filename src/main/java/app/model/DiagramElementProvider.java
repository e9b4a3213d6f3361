package app.model;

/**
 * Plugin-side marker of a wrapped diagram element; declares no members.
 */
public interface DiagramElementProvider extends MarkerBase {
}
