package v;

/** A model element of type ActivityParameter. */
public interface IActivityParameter extends app.model.ModelNode2 {}
