package v;

/** A model element of type XSDAttributeGroup. */
public interface IXSDAttributeGroup extends app.model.ModelNode2 {}
