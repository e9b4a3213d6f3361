package v;

/** A model element of type Interface. */
public interface IInterface extends app.model.ModelNode2 {}
