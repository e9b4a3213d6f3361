package v;

/** A model element of type UISpinnerListModel. */
public interface IUISpinnerListModel extends app.model.ModelNode2 {}
