package v;

/** A model element of type SysMLBlock. */
public interface ISysMLBlock extends app.model.ModelNode2 {}
