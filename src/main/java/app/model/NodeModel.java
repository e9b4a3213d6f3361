package app.model;

/**
 * Gives the descriptors of the elements of a model by element id.
 */
public interface NodeModel {
	ElementDescriptor getDescriptor(String id);
}
