package v;

/** A model element of type NARY. */
public interface INARY extends app.model.ModelNode2 {}
