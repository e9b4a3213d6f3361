package v;

/** A model element of type Abstraction. */
public interface IAbstraction extends app.model.ModelNode2 {}
