package v;

/** A model element of type BPGateway. */
public interface IBPGateway extends app.model.ModelNode2 {}
