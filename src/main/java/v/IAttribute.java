package v;

/** A model element of type Attribute. */
public interface IAttribute extends app.model.ModelNode2 {}
