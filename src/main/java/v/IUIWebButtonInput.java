package v;

/** A model element of type UIWebButtonInput. */
public interface IUIWebButtonInput extends app.model.ModelNode2 {}
