package v;

/** A model element of type UISeparator. */
public interface IUISeparator extends app.model.ModelNode2 {}
