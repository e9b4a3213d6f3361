package v;

/** A model element of type StructuredClass. */
public interface IStructuredClass extends app.model.ModelNode2 {}
