package app.model;

/**
 * Plugin-side interface of a "UseCaseDescriptionItemContainer" element (UseCaseElementWrapper).
 */
public interface UseCaseModel extends ModelObject {
}
