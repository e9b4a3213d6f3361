package app.model;

/**
 * The selection an ItemApplier applies its items for.
 */
public class ItemSelection {
}
