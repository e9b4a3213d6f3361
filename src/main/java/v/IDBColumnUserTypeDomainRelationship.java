package v;

/** A model element of type DBColumnUserTypeDomainRelationship. */
public interface IDBColumnUserTypeDomainRelationship extends app.model.ModelNode2 {}
