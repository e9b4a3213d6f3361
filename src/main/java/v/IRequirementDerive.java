package v;

/** A model element of type RequirementDerive. */
public interface IRequirementDerive extends app.model.ModelNode2 {}
