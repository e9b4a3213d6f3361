package v;

/** A model element of type ActionTypeCreate. */
public interface IActionTypeCreate extends app.model.ModelNode2 {}
