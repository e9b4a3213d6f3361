package v;

/** A model element of type BPDataOutput. */
public interface IBPDataOutput extends app.model.ModelNode2 {}
