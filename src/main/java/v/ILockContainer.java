package v;

/** A model element of type LockContainer. */
public interface ILockContainer extends app.model.ModelNode2 {}
