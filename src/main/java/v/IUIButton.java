package v;

/** A model element of type UIButton. */
public interface IUIButton extends app.model.ModelNode2 {}
