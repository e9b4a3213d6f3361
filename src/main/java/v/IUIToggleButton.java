package v;

/** A model element of type UIToggleButton. */
public interface IUIToggleButton extends app.model.ModelNode2 {}
