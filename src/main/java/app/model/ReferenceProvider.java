package app.model;

/**
 * A diagram element that belongs to a namespace of its own rather than to its model element's.
 */
public interface ReferenceProvider {

	String getNamespaceId();
}
