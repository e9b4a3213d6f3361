package v;

/** A model element of type Oval. */
public interface IOval extends app.model.ModelNode2 {}
