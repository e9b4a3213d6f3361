package app.model;

/**
 * Plugin-side element interface.
 */
public interface Footnote extends ModelObject {
}
