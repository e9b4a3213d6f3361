package v;

/** A model element of type UIScrollBar. */
public interface IUIScrollBar extends app.model.ModelNode2 {}
