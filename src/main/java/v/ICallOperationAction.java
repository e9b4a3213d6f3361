package v;

/** A model element of type CallOperationAction. */
public interface ICallOperationAction extends app.model.ModelNode2 {}
