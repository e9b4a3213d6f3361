package v;

/** A model element of type ObjectFlow. */
public interface IObjectFlow extends app.model.ModelNode2 {}
