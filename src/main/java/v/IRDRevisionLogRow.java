package v;

/** A model element of type RDRevisionLogRow. */
public interface IRDRevisionLogRow extends app.model.ModelNode2 {}
