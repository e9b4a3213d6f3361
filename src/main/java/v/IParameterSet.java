package v;

/** A model element of type ParameterSet. */
public interface IParameterSet extends app.model.ModelNode2 {}
