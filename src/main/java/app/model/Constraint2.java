package app.model;

/**
 * Plugin-side element interface.
 */
public interface Constraint2 extends Attribute3, Voice {
}
