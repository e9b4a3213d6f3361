package app.model;

/**
 * An entry of a ModelElementGroup's first list.
 */
public interface GroupEntry {
}
