package v;

/** A model element of type ConstraintElement. */
public interface IConstraintElement extends app.model.ModelNode2 {}
