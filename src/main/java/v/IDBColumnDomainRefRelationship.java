package v;

/** A model element of type DBColumnDomainRefRelationship. */
public interface IDBColumnDomainRefRelationship extends app.model.ModelNode2 {}
