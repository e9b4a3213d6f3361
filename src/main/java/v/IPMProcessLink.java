package v;

/** A model element of type PMProcessLink. */
public interface IPMProcessLink extends app.model.ModelNode2 {}
