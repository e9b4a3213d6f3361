package v;

/** A model element of type BPGatewayEventBasedXOR. */
public interface IBPGatewayEventBasedXOR extends app.model.ModelNode2 {}
