package v;

/** A model element of type DBColumnDomainRelationship. */
public interface IDBColumnDomainRelationship extends app.model.ModelNode2 {}
