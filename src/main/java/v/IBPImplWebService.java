package v;

/** A model element of type BPImplWebService. */
public interface IBPImplWebService extends app.model.ModelNode2 {}
