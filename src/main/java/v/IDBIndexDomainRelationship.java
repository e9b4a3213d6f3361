package v;

/** A model element of type DBIndexDomainRelationship. */
public interface IDBIndexDomainRelationship extends app.model.ModelNode2 {}
