package v;

/** A model element of type JunctionPoint. */
public interface IJunctionPoint extends app.model.ModelNode2 {}
