package v;

/** A model element of type ORMAttributeDetail. */
public interface IORMAttributeDetail extends app.model.ModelNode2 {}
