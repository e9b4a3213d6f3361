package v;

/** A model element of type ActionTypeSend. */
public interface IActionTypeSend extends app.model.ModelNode2 {}
