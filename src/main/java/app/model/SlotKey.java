package app.model;

/**
 * The key of a value slot; slots are matched to their key by identity.
 */
public interface SlotKey {
}
