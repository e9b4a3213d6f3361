package v;

/** A model element of type RequirementModel. */
public interface IRequirementModel extends app.model.ModelNode2 {}
