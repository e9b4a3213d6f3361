package v;

/** A model element of type RDImage. */
public interface IRDImage extends app.model.ModelNode2 {}
