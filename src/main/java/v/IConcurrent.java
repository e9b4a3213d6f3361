package v;

/** A model element of type Concurrent. */
public interface IConcurrent extends app.model.ModelNode2 {}
