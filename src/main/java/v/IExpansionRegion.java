package v;

/** A model element of type ExpansionRegion. */
public interface IExpansionRegion extends app.model.ModelNode2 {}
