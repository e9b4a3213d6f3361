package v;

/** A model element of type PMPhaseContainer. */
public interface IPMPhaseContainer extends app.model.ModelNode2 {}
