package app.model;

/**
 * Plugin-side element interface.
 */
public interface InternalTransition extends ModelObject {
}
