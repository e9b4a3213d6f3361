package v;

/** A model element of type Index. */
public interface IIndex extends app.model.ModelNode2 {}
