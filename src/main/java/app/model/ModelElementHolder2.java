package app.model;

/**
 * Plugin-side interface of the fact type editor diagram (FactTypePart).
 */
public interface ModelElementHolder2 {
}
