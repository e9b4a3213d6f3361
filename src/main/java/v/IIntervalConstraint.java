package v;

/** A model element of type IntervalConstraint. */
public interface IIntervalConstraint extends app.model.ModelNode2 {}
