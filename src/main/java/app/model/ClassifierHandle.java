package app.model;

/**
 * A classifier that hands over the model node behind it, as the plugin wrappers do.
 */
public interface ClassifierHandle extends ClassifierDescriptor {
	ModelNode2 getModel2();
}
