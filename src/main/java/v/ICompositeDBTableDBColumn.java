package v;

/** A model element of type CompositeDBTableDBColumn. */
public interface ICompositeDBTableDBColumn extends app.model.ModelNode2 {}
