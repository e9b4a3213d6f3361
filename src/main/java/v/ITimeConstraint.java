package v;

/** A model element of type TimeConstraint. */
public interface ITimeConstraint extends app.model.ModelNode2 {}
