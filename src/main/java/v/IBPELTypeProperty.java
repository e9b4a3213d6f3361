package v;

/** A model element of type BPELTypeProperty. */
public interface IBPELTypeProperty extends app.model.ModelNode2 {}
