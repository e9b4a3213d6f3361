package app.model;

/**
 * Base of the placeholders (Placeholder, PlaceholderNode2, EpcDiagramPlaceholder).
 */
public abstract class PlaceholderBase {
}
