package app.model;

/**
 * Plugin-side element interface of a relationship, as a classifier's stereotype relationships
 * are told to their listeners (TaggedValueListener2 asks for the target).
 */
public interface Relationship extends ModelObject {
	Classifier getTarget();
}
