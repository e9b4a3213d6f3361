package v;

/** A model element of type UIWebPasswordInput. */
public interface IUIWebPasswordInput extends app.model.ModelNode2 {}
