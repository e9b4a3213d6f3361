package v;

/** A model element of type ORMContainer. */
public interface IORMContainer extends app.model.ModelNode2 {}
