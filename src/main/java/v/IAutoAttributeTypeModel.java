package v;

/** A model element of type AutoAttributeTypeModel. */
public interface IAutoAttributeTypeModel extends app.model.ModelNode2 {}
