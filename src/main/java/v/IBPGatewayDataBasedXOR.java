package v;

/** A model element of type BPGatewayDataBasedXOR. */
public interface IBPGatewayDataBasedXOR extends app.model.ModelNode2 {}
