package v;

/** A model element of type UIWebResetInput. */
public interface IUIWebResetInput extends app.model.ModelNode2 {}
