package v;

/** A model element of type SysMLItemFlow. */
public interface ISysMLItemFlow extends app.model.ModelNode2 {}
