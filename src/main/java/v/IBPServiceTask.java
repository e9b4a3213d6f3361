package v;

/** A model element of type BPServiceTask. */
public interface IBPServiceTask extends app.model.ModelNode2 {}
