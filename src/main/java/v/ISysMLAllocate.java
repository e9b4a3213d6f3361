package v;

/** A model element of type SysMLAllocate. */
public interface ISysMLAllocate extends app.model.ModelNode2 {}
