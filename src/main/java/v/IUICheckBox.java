package v;

/** A model element of type UICheckBox. */
public interface IUICheckBox extends app.model.ModelNode2 {}
