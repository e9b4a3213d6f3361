package v;

/** A model element of type UIMenubar. */
public interface IUIMenubar extends app.model.ModelNode2 {}
