package v;

/** A model element of type BPDataStore. */
public interface IBPDataStore extends app.model.ModelNode2 {}
