package v;

/** A model element of type Multiplicity. */
public interface IMultiplicity extends app.model.ModelNode2 {}
