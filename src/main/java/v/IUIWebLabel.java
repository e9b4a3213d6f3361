package v;

/** A model element of type UIWebLabel. */
public interface IUIWebLabel extends app.model.ModelNode2 {}
