package app.model;

/**
 * The output an ElementWriter writes an item to.
 */
public interface OutputSink {
}
