package v;

/** A model element of type UIList. */
public interface IUIList extends app.model.ModelNode2 {}
