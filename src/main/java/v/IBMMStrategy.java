package v;

/** A model element of type BMMStrategy. */
public interface IBMMStrategy extends app.model.ModelNode2 {}
