package app.model;

/**
 * An entry that can be put in order among others of its kind (SortableEntry orders by name).
 */
public interface Sortable {
   int compareTo(Sortable other);
}
