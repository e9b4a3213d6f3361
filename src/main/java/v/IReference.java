package v;

/** A model element of type Reference. */
public interface IReference extends app.model.ModelNode2 {}
