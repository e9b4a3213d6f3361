package app.model;

/**
 * Plugin-side interface of a business process call activity ("BPCallActivity"), wrapped by ClassifierElementWrapper.
 */
public interface ClassifierModel extends ModelObject {
}
