package v;

/** A model element of type Operation. */
public interface IOperation extends app.model.ModelNode2 {}
