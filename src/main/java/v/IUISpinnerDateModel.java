package v;

/** A model element of type UISpinnerDateModel. */
public interface IUISpinnerDateModel extends app.model.ModelNode2 {}
