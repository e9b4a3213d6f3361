package v;

/** A model element of type ConcurrentState. */
public interface IConcurrentState extends app.model.ModelNode2 {}
