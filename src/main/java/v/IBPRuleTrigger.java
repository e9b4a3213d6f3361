package v;

/** A model element of type BPRuleTrigger. */
public interface IBPRuleTrigger extends app.model.ModelNode2 {}
