package v;

/** A model element of type CallTrigger. */
public interface ICallTrigger extends app.model.ModelNode2 {}
