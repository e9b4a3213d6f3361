package v;

/** A model element of type UITextField. */
public interface IUITextField extends app.model.ModelNode2 {}
