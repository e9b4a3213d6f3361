package app.model;

/**
 * What a property panel or a diagram shape shows: the model element it holds.
 */
public interface ModelHolder {
	ModelNode getModelElement();
}
