package v;

/** A model element of type BMMEnd. */
public interface IBMMEnd extends app.model.ModelNode2 {}
