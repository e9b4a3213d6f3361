package app.model;

/**
 * Plugin-side element interface of a diagram overview held in a model container.
 */
public interface DiagramOverview extends ModelObject {
}
