package app.model;

/**
 * What a BufferTarget may use while it formats a cell value.
 */
public interface Facilities {
}
