package v;

/** A model element of type UITextArea. */
public interface IUITextArea extends app.model.ModelNode2 {}
