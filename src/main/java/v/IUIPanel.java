package v;

/** A model element of type UIPanel. */
public interface IUIPanel extends app.model.ModelNode2 {}
