package app.model;

/**
 * An element with incoming and outgoing elements, held in two lists.
 */
public interface ActivationShape extends ModelNode2 {
	ElementReference getIncoming();

	ElementReference getOutgoing();
}
