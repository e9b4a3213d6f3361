package v;

/** A model element of type UIWebInput. */
public interface IUIWebInput extends app.model.ModelNode2 {}
