package v;

/** A model element of type BMMRisk. */
public interface IBMMRisk extends app.model.ModelNode2 {}
