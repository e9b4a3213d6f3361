package app.model;

/**
 * Plugin-side interface of a "FlowOfEventItemContainer" element, a child of a UseCaseModel.
 */
public interface FlowOfEventItemContainerModel extends ModelObject {
}
