package v;

/** A model element of type TypeInfo. */
public interface ITypeInfo extends app.model.ModelNode2 {}
