package v;

/** A model element of type RDNumberingSetting. */
public interface IRDNumberingSetting extends app.model.ModelNode2 {}
