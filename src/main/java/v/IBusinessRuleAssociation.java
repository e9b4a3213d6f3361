package v;

/** A model element of type BusinessRuleAssociation. */
public interface IBusinessRuleAssociation extends app.model.ModelNode2 {}
