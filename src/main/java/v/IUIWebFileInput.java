package v;

/** A model element of type UIWebFileInput. */
public interface IUIWebFileInput extends app.model.ModelNode2 {}
