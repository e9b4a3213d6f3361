package v;

/** A model element of type Actor. */
public interface IActor extends app.model.ModelNode2 {}
