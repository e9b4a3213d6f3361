package v;

/** A model element of type ReferenceContainer. */
public interface IReferenceContainer extends app.model.ModelNode2 {}
