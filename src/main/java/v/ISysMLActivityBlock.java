package v;

/** A model element of type SysMLActivityBlock. */
public interface ISysMLActivityBlock extends app.model.ModelNode2 {}
