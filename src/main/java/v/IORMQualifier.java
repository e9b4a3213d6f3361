package v;

/** A model element of type ORMQualifier. */
public interface IORMQualifier extends app.model.ModelNode2 {}
