package app.model;

/**
 * The owner a SortableEntry belongs to.
 */
public interface EntryOwner {
}
