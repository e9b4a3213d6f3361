package v;

/** A model element of type CentralBufferNode. */
public interface ICentralBufferNode extends app.model.ModelNode2 {}
