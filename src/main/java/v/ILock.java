package v;

/** A model element of type Lock. */
public interface ILock extends app.model.ModelNode2 {}
