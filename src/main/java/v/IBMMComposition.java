package v;

/** A model element of type BMMComposition. */
public interface IBMMComposition extends app.model.ModelNode2 {}
