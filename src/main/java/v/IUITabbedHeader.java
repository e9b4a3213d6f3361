package v;

/** A model element of type UITabbedHeader. */
public interface IUITabbedHeader extends app.model.ModelNode2 {}
