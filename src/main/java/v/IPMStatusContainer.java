package v;

/** A model element of type PMStatusContainer. */
public interface IPMStatusContainer extends app.model.ModelNode2 {}
