package v;

/** A model element of type BPResourceParameterBinding. */
public interface IBPResourceParameterBinding extends app.model.ModelNode2 {}
