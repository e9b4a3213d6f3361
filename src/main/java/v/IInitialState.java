package v;

/** A model element of type InitialState. */
public interface IInitialState extends app.model.ModelNode2 {}
