package v;

/** A model element of type UIWebOption. */
public interface IUIWebOption extends app.model.ModelNode2 {}
