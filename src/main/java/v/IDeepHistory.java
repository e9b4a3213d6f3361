package v;

/** A model element of type DeepHistory. */
public interface IDeepHistory extends app.model.ModelNode2 {}
