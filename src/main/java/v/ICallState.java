package v;

/** A model element of type CallState. */
public interface ICallState extends app.model.ModelNode2 {}
