package app.model;

/**
 * Plugin-side element interface.
 */
public interface ValueSpecification extends Attribute3 {
}
