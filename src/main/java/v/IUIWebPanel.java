package v;

/** A model element of type UIWebPanel. */
public interface IUIWebPanel extends app.model.ModelNode2 {}
