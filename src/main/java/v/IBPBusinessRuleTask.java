package v;

/** A model element of type BPBusinessRuleTask. */
public interface IBPBusinessRuleTask extends app.model.ModelNode2 {}
