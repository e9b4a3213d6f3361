package v;

/** A model element of type CallBehaviorAction. */
public interface ICallBehaviorAction extends app.model.ModelNode2 {}
