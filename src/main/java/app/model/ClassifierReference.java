package app.model;

/**
 * Plugin-side element interface for an element that stands for a model node.
 */
public interface ClassifierReference extends ModelObject {

	/** The model node the element stands for. */
	ModelNode2 getModel();
}
