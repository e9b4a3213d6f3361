package v;

/** A model element of type RQRefine. */
public interface IRQRefine extends app.model.ModelNode2 {}
