package app.model;

/**
 * Owner of the relation traversers: gives the context of a described element and records the
 * relation a traverser finds between two contexts.
 */
public interface TraversalOwner {
	RelationContext getContext(ElementDescriptor2 descriptor);

	void addRelation(RelationContext from, RelationContext to);
}
