package v;

/** A model element of type RDStyle. */
public interface IRDStyle extends app.model.ModelNode2 {}
