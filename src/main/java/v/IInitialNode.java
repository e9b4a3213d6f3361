package v;

/** A model element of type InitialNode. */
public interface IInitialNode extends app.model.ModelNode2 {}
