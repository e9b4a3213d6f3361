package v;

/** A model element of type FactRole. */
public interface IFactRole extends app.model.ModelNode2 {}
