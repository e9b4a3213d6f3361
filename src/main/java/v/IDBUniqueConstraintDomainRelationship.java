package v;

/** A model element of type DBUniqueConstraintDomainRelationship. */
public interface IDBUniqueConstraintDomainRelationship extends app.model.ModelNode2 {}
