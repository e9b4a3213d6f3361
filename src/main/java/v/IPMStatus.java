package v;

/** A model element of type PMStatus. */
public interface IPMStatus extends app.model.ModelNode2 {}
