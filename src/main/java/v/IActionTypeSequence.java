package v;

/** A model element of type ActionTypeSequence. */
public interface IActionTypeSequence extends app.model.ModelNode2 {}
