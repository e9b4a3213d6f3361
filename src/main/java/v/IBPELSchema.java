package v;

/** A model element of type BPELSchema. */
public interface IBPELSchema extends app.model.ModelNode2 {}
