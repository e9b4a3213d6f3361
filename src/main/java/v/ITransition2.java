package v;

/** A model element of type Transition2. */
public interface ITransition2 extends app.model.ModelNode2 {}
