package v;

/** A model element of type ActionTypeCall. */
public interface IActionTypeCall extends app.model.ModelNode2 {}
