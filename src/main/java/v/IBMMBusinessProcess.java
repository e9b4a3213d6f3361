package v;

/** A model element of type BMMBusinessProcess. */
public interface IBMMBusinessProcess extends app.model.ModelNode2 {}
