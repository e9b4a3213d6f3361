package v;

/** A model element of type Usage. */
public interface IUsage extends app.model.ModelNode2 {}
