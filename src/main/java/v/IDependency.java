package v;

/** A model element of type Dependency. */
public interface IDependency extends app.model.ModelNode2 {}
