package v;

/** A model element of type Rectangle. */
public interface IRectangle extends app.model.ModelNode2 {}
