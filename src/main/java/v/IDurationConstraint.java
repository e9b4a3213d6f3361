package v;

/** A model element of type DurationConstraint. */
public interface IDurationConstraint extends app.model.ModelNode2 {}
