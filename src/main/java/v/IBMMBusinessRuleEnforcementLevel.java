package v;

/** A model element of type BMMBusinessRuleEnforcementLevel. */
public interface IBMMBusinessRuleEnforcementLevel extends app.model.ModelNode2 {}
