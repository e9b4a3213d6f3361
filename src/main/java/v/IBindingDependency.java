package v;

/** A model element of type BindingDependency. */
public interface IBindingDependency extends app.model.ModelNode2 {}
