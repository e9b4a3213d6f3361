package v;

/** A model element of type DTRule. */
public interface IDTRule extends app.model.ModelNode2 {}
