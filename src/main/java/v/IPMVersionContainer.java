package v;

/** A model element of type PMVersionContainer. */
public interface IPMVersionContainer extends app.model.ModelNode2 {}
