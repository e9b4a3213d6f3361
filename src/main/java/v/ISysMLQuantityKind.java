package v;

/** A model element of type SysMLQuantityKind. */
public interface ISysMLQuantityKind extends app.model.ModelNode2 {}
