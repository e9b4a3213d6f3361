package v;

/** A model element of type Parameter. */
public interface IParameter extends app.model.ModelNode2 {}
