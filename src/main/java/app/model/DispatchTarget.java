package app.model;

/**
 * What an InvokeAction forwards its activations to.
 */
public interface DispatchTarget {

	void dispatch();
}
