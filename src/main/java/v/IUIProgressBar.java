package v;

/** A model element of type UIProgressBar. */
public interface IUIProgressBar extends app.model.ModelNode2 {}
