package v;

/** A model element of type Object. */
public interface IObject extends app.model.ModelNode2 {}
