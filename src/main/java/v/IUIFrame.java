package v;

/** A model element of type UIFrame. */
public interface IUIFrame extends app.model.ModelNode2 {}
