package v;

/** A model element of type BPGatewayAND. */
public interface IBPGatewayAND extends app.model.ModelNode2 {}
