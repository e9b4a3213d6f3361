package v;

/** A model element of type ConcurrentStateRegion. */
public interface IConcurrentStateRegion extends app.model.ModelNode2 {}
