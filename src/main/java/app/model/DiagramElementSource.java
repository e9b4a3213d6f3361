package app.model;

/**
 * Plugin-side interface of a freehand shape on a diagram (FreehandElementWrapper).
 */
public interface DiagramElementSource {
}
