package v;

/** A model element of type RDOOTemplate. */
public interface IRDOOTemplate extends app.model.ModelNode2 {}
