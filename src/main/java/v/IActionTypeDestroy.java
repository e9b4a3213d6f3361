package v;

/** A model element of type ActionTypeDestroy. */
public interface IActionTypeDestroy extends app.model.ModelNode2 {}
