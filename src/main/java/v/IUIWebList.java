package v;

/** A model element of type UIWebList. */
public interface IUIWebList extends app.model.ModelNode2 {}
