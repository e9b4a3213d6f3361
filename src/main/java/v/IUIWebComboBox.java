package v;

/** A model element of type UIWebComboBox. */
public interface IUIWebComboBox extends app.model.ModelNode2 {}
