package v;

/** A model element of type DMRuleFamily. */
public interface IDMRuleFamily extends app.model.ModelNode2 {}
