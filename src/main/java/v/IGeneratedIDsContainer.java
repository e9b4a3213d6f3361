package v;

/** A model element of type GeneratedIDsContainer. */
public interface IGeneratedIDsContainer extends app.model.ModelNode2 {}
