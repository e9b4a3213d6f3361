package v;

/** A model element of type Junction. */
public interface IJunction extends app.model.ModelNode2 {}
