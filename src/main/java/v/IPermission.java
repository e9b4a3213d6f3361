package v;

/** A model element of type Permission. */
public interface IPermission extends app.model.ModelNode2 {}
