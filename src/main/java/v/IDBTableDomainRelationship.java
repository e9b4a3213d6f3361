package v;

/** A model element of type DBTableDomainRelationship. */
public interface IDBTableDomainRelationship extends app.model.ModelNode2 {}
