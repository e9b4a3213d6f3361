package app.model;

/**
 * One named entry of an EntryHandler.
 */
public interface HandlerEntry {
}
