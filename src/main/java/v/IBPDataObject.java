package v;

/** A model element of type BPDataObject. */
public interface IBPDataObject extends app.model.ModelNode2 {}
