package v;

/** A model element of type BPSendTask. */
public interface IBPSendTask extends app.model.ModelNode2 {}
