package app.model;

/**
 * Plugin-side interface of a loop node on a diagram (AssociationWrapper2).
 */
public interface AssociationAccessor {
}
