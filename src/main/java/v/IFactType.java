package v;

/** A model element of type FactType. */
public interface IFactType extends app.model.ModelNode2 {}
