package v;

/** A model element of type WorkflowmaticAssignedVariableContainer. */
public interface IWorkflowmaticAssignedVariableContainer extends app.model.ModelNode2 {}
