package v;

/** A model element of type DBColumnDomainContainer. */
public interface IDBColumnDomainContainer extends app.model.ModelNode2 {}
