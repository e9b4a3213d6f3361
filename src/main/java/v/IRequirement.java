package v;

/** A model element of type Requirement. */
public interface IRequirement extends app.model.ModelNode2 {}
