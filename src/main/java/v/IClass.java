package v;

/** A model element of type Class. */
public interface IClass extends app.model.ModelNode2 {}
