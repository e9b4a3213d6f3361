package v;

/** A model element of type UIComboBox. */
public interface IUIComboBox extends app.model.ModelNode2 {}
