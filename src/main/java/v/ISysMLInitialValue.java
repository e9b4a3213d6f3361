package v;

/** A model element of type SysMLInitialValue. */
public interface ISysMLInitialValue extends app.model.ModelNode2 {}
