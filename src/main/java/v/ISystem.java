package v;

/** A model element of type System. */
public interface ISystem extends app.model.ModelNode2 {}
