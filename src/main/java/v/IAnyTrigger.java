package v;

/** A model element of type AnyTrigger. */
public interface IAnyTrigger extends app.model.ModelNode2 {}
