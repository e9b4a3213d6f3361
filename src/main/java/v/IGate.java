package v;

/** A model element of type Gate. */
public interface IGate extends app.model.ModelNode2 {}
