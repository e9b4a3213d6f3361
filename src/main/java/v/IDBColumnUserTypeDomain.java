package v;

/** A model element of type DBColumnUserTypeDomain. */
public interface IDBColumnUserTypeDomain extends app.model.ModelNode2 {}
