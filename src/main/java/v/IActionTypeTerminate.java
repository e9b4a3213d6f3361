package v;

/** A model element of type ActionTypeTerminate. */
public interface IActionTypeTerminate extends app.model.ModelNode2 {}
