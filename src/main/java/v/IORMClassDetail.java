package v;

/** A model element of type ORMClassDetail. */
public interface IORMClassDetail extends app.model.ModelNode2 {}
