package v;

/** A model element of type OCLine. */
public interface IOCLine extends app.model.ModelNode2 {}
