package v;

/** A model element of type WorkflowmaticManualAssignVariable. */
public interface IWorkflowmaticManualAssignVariable extends app.model.ModelNode2 {}
