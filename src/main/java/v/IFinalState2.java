package v;

/** A model element of type FinalState2. */
public interface IFinalState2 extends app.model.ModelNode2 {}
