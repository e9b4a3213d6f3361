package v;

/** A model element of type UIWebCheckBoxInput. */
public interface IUIWebCheckBoxInput extends app.model.ModelNode2 {}
