package v;

/** A model element of type ComponentInstance. */
public interface IComponentInstance extends app.model.ModelNode2 {}
