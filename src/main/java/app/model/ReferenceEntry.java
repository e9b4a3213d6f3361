package app.model;

/**
 * A named reference entry of an element (a table's reference list holds them).
 */
public interface ReferenceEntry
{
    String getName();
}
