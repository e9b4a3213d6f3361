package v;

/** A model element of type SysMLAssociationBlock. */
public interface ISysMLAssociationBlock extends app.model.ModelNode2 {}
