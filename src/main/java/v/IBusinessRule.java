package v;

/** A model element of type BusinessRule. */
public interface IBusinessRule extends app.model.ModelNode2 {}
