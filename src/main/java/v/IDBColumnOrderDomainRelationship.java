package v;

/** A model element of type DBColumnOrderDomainRelationship. */
public interface IDBColumnOrderDomainRelationship extends app.model.ModelNode2 {}
