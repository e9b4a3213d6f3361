package v;

/** A model element of type BMMBusinessPolicy. */
public interface IBMMBusinessPolicy extends app.model.ModelNode2 {}
