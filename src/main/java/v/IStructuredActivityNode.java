package v;

/** A model element of type StructuredActivityNode. */
public interface IStructuredActivityNode extends app.model.ModelNode2 {}
