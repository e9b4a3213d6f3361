package v;

/** A model element of type ActionTypeReturn. */
public interface IActionTypeReturn extends app.model.ModelNode2 {}
