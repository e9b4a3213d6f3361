package v;

/** A model element of type BMMBusinessRuleEnforcementLevelContainer. */
public interface IBMMBusinessRuleEnforcementLevelContainer extends app.model.ModelNode2 {}
