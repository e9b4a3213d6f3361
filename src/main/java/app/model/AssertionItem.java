package app.model;

/**
 * Plugin-side element interface.
 */
public interface AssertionItem extends ModelObject {
}
