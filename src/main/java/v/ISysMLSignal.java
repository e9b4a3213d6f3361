package v;

/** A model element of type SysMLSignal. */
public interface ISysMLSignal extends app.model.ModelNode2 {}
