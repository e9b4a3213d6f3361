package v;

/** A model element of type ORMAssoOrderBy. */
public interface IORMAssoOrderBy extends app.model.ModelNode2 {}
