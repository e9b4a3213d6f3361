package v;

/** A model element of type ImplModel. */
public interface IImplModel extends app.model.ModelNode2 {}
