package v;

/** A model element of type ActionTypeUninterpreted. */
public interface IActionTypeUninterpreted extends app.model.ModelNode2 {}
