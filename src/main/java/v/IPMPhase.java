package v;

/** A model element of type PMPhase. */
public interface IPMPhase extends app.model.ModelNode2 {}
