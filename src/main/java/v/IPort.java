package v;

/** A model element of type Port. */
public interface IPort extends app.model.ModelNode2 {}
