package v;

/** A model element of type UIWebTextArea. */
public interface IUIWebTextArea extends app.model.ModelNode2 {}
