package v;

/** A model element of type BPDataObjectState. */
public interface IBPDataObjectState extends app.model.ModelNode2 {}
