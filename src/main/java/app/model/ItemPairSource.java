package app.model;

/**
 * Holds a primary and a secondary array of items.
 */
public interface ItemPairSource {
}
