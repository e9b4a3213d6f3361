package v;

/** A model element of type DMBusinessDecision. */
public interface IDMBusinessDecision extends app.model.ModelNode2 {}
