package v;

/** A model element of type UITree. */
public interface IUITree extends app.model.ModelNode2 {}
