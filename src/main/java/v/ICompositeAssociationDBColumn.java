package v;

/** A model element of type CompositeAssociationDBColumn. */
public interface ICompositeAssociationDBColumn extends app.model.ModelNode2 {}
