package v;

/** A model element of type BPELXML. */
public interface IBPELXML extends app.model.ModelNode2 {}
