package app.model;

/**
 * Plugin-side interface of a flow of events (FlowElement2 is its wrapper).
 */
public interface FlowOfEventHolder extends ModelObject {
}
