package v;

/** A model element of type Component. */
public interface IComponent extends app.model.ModelNode2 {}
