package v;

/** A model element of type ForkNode. */
public interface IForkNode extends app.model.ModelNode2 {}
