package v;

/** A model element of type ExecutionOccurrence. */
public interface IExecutionOccurrence extends app.model.ModelNode2 {}
