package app.model;

/**
 * Marks a handler that writes extra data of an element or diagram into its saved DataNode.
 */
public interface ElementWriteHook {
}
