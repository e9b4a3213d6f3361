package v;

/** A model element of type DBColumnUserType. */
public interface IDBColumnUserType extends app.model.ModelNode2 {}
