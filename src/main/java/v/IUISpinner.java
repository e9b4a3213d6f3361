package v;

/** A model element of type UISpinner. */
public interface IUISpinner extends app.model.ModelNode2 {}
