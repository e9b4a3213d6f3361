package v;

/** A model element of type Term. */
public interface ITerm extends app.model.ModelNode2 {}
