package v;

/** A model element of type Verify. */
public interface IVerify extends app.model.ModelNode2 {}
