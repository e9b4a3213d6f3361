package v;

/** A model element of type ActivityAction. */
public interface IActivityAction extends app.model.ModelNode2 {}
