package v;

/** A model element of type BusinessRuleGroup. */
public interface IBusinessRuleGroup extends app.model.ModelNode2 {}
