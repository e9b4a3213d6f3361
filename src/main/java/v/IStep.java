package v;

/** A model element of type Step. */
public interface IStep extends app.model.ModelNode2 {}
