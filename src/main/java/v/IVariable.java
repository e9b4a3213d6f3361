package v;

/** A model element of type Variable. */
public interface IVariable extends app.model.ModelNode2 {}
