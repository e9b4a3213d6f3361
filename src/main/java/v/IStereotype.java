package v;

/** A model element of type Stereotype. */
public interface IStereotype extends app.model.ModelNode2 {}
