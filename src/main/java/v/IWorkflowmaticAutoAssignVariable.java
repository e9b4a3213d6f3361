package v;

/** A model element of type WorkflowmaticAutoAssignVariable. */
public interface IWorkflowmaticAutoAssignVariable extends app.model.ModelNode2 {}
