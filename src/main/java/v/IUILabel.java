package v;

/** A model element of type UILabel. */
public interface IUILabel extends app.model.ModelNode2 {}
