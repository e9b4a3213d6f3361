package v;

/** A model element of type WorkflowmaticVariableContainer. */
public interface IWorkflowmaticVariableContainer extends app.model.ModelNode2 {}
