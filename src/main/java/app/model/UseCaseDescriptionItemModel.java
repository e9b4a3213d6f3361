package app.model;

/**
 * Plugin-side interface of a "UseCaseDescriptionItem" element, a child of a UseCaseModel.
 */
public interface UseCaseDescriptionItemModel extends ModelObject {
}
