package v;

/** A model element of type LifeLine. */
public interface ILifeLine extends app.model.ModelNode2 {}
