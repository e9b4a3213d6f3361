package v;

/** A model element of type DMDecisionRuleFamilyRelationship. */
public interface IDMDecisionRuleFamilyRelationship extends app.model.ModelNode2 {}
