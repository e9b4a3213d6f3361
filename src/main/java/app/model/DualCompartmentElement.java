package app.model;

/**
 * An element with a list of input elements and a list of output elements.
 */
public interface DualCompartmentElement extends ModelNode2 {
	ElementReference getInputs();

	ElementReference getOutputs();
}
