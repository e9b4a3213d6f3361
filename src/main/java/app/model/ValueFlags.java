package app.model;

/**
 * The flags a BufferTarget formats a cell value with.
 */
public interface ValueFlags {
}
