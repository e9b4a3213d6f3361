package v;

/** A model element of type BPWSProperty. */
public interface IBPWSProperty extends app.model.ModelNode2 {}
