package v;

/** A model element of type BPUserTask. */
public interface IBPUserTask extends app.model.ModelNode2 {}
