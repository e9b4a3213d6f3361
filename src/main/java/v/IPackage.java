package v;

/** A model element of type Package. */
public interface IPackage extends app.model.ModelNode2 {}
