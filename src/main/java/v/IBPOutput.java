package v;

/** A model element of type BPOutput. */
public interface IBPOutput extends app.model.ModelNode2 {}
