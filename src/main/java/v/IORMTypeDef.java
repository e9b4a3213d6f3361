package v;

/** A model element of type ORMTypeDef. */
public interface IORMTypeDef extends app.model.ModelNode2 {}
