package v;

/** A model element of type PMAuthorContainer. */
public interface IPMAuthorContainer extends app.model.ModelNode2 {}
