package v;

/** A model element of type ComponentObject. */
public interface IComponentObject extends app.model.ModelNode2 {}
