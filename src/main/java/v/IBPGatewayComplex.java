package v;

/** A model element of type BPGatewayComplex. */
public interface IBPGatewayComplex extends app.model.ModelNode2 {}
