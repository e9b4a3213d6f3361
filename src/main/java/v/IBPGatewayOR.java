package v;

/** A model element of type BPGatewayOR. */
public interface IBPGatewayOR extends app.model.ModelNode2 {}
