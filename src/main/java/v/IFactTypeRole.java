package v;

/** A model element of type FactTypeRole. */
public interface IFactTypeRole extends app.model.ModelNode2 {}
