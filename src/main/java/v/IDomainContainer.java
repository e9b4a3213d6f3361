package v;

/** A model element of type DomainContainer. */
public interface IDomainContainer extends app.model.ModelNode2 {}
