package v;

/** A model element of type DBTableDomainContainer. */
public interface IDBTableDomainContainer extends app.model.ModelNode2 {}
