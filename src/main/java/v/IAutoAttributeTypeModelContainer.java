package v;

/** A model element of type AutoAttributeTypeModelContainer. */
public interface IAutoAttributeTypeModelContainer extends app.model.ModelNode2 {}
