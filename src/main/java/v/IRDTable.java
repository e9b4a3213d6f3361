package v;

/** A model element of type RDTable. */
public interface IRDTable extends app.model.ModelNode2 {}
