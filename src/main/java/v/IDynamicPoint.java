package v;

/** A model element of type DynamicPoint. */
public interface IDynamicPoint extends app.model.ModelNode2 {}
