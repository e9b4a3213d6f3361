package v;

/** A model element of type Fork. */
public interface IFork extends app.model.ModelNode2 {}
