package app.model;

/**
 * The element a relation traverser is at, told by its descriptor.
 */
public interface RelationContext {
	ElementDescriptor2 getDescriptor();
}
