package v;

/** A model element of type BPReceiveTask. */
public interface IBPReceiveTask extends app.model.ModelNode2 {}
