package v;

/** A model element of type DTAction. */
public interface IDTAction extends app.model.ModelNode2 {}
