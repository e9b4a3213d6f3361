package app.model;

/**
 * Plugin-side element interface.
 */
public interface Association2 extends Attribute3 {
}
