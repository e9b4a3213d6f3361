package app.model;

/**
 * Plugin-side element interface.
 */
public interface ElementContract2 extends ModelObject {
}
