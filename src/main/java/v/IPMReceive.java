package v;

/** A model element of type PMReceive. */
public interface IPMReceive extends app.model.ModelNode2 {}
