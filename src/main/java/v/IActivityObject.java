package v;

/** A model element of type ActivityObject. */
public interface IActivityObject extends app.model.ModelNode2 {}
