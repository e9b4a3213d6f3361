package v;

/** A model element of type RDImageRenderingValues. */
public interface IRDImageRenderingValues extends app.model.ModelNode2 {}
