package v;

/** A model element of type UITableColumn. */
public interface IUITableColumn extends app.model.ModelNode2 {}
