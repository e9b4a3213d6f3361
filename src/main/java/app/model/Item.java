package app.model;

/**
 * An entry of the item arrays an ItemPairSource holds.
 */
public interface Item {
}
