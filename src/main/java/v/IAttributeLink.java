package v;

/** A model element of type AttributeLink. */
public interface IAttributeLink extends app.model.ModelNode2 {}
