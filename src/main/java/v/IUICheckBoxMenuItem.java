package v;

/** A model element of type UICheckBoxMenuItem. */
public interface IUICheckBoxMenuItem extends app.model.ModelNode2 {}
