package v;

/** A model element of type Alias. */
public interface IAlias extends app.model.ModelNode2 {}
