package app.model;

/**
 * Holds named handler entries.
 */
public interface EntryHandler {
}
