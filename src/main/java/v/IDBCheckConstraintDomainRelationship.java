package v;

/** A model element of type DBCheckConstraintDomainRelationship. */
public interface IDBCheckConstraintDomainRelationship extends app.model.ModelNode2 {}
