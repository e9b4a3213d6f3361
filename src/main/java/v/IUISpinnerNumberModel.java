package v;

/** A model element of type UISpinnerNumberModel. */
public interface IUISpinnerNumberModel extends app.model.ModelNode2 {}
