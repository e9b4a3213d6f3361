package v;

/** A model element of type Interaction. */
public interface IInteraction extends app.model.ModelNode2 {}
