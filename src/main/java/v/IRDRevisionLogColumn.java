package v;

/** A model element of type RDRevisionLogColumn. */
public interface IRDRevisionLogColumn extends app.model.ModelNode2 {}
