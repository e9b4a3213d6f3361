package v;

/** A model element of type UIWebSubmitInput. */
public interface IUIWebSubmitInput extends app.model.ModelNode2 {}
