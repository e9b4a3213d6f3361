package v;

/** A model element of type RQTrace. */
public interface IRQTrace extends app.model.ModelNode2 {}
