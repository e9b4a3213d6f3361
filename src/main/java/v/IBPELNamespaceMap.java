package v;

/** A model element of type BPELNamespaceMap. */
public interface IBPELNamespaceMap extends app.model.ModelNode2 {}
