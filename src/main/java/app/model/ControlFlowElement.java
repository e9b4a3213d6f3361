package app.model;

/**
 * A control flow element, which supplies the element source at either of its ends.
 */
public interface ControlFlowElement extends ElementSourceProvider {
}
