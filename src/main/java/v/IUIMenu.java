package v;

/** A model element of type UIMenu. */
public interface IUIMenu extends app.model.ModelNode2 {}
