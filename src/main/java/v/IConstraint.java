package v;

/** A model element of type Constraint. */
public interface IConstraint extends app.model.ModelNode2 {}
