package v;

/** A model element of type UIWebTextInput. */
public interface IUIWebTextInput extends app.model.ModelNode2 {}
