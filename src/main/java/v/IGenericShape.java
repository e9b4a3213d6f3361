package v;

/** A model element of type GenericShape. */
public interface IGenericShape extends app.model.ModelNode2 {}
