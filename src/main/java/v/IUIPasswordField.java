package v;

/** A model element of type UIPasswordField. */
public interface IUIPasswordField extends app.model.ModelNode2 {}
