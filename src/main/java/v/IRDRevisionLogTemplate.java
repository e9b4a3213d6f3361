package v;

/** A model element of type RDRevisionLogTemplate. */
public interface IRDRevisionLogTemplate extends app.model.ModelNode2 {}
