package v;

/** A model element of type UIMenuSeparator. */
public interface IUIMenuSeparator extends app.model.ModelNode2 {}
