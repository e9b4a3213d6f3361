package v;

/** A model element of type FinalState. */
public interface IFinalState extends app.model.ModelNode2 {}
