package app.model;

/**
 * An item that keeps a list of the items linked to it (LinkedItemList).
 */
public interface LinkedItem {
}
