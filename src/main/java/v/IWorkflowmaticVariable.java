package v;

/** A model element of type WorkflowmaticVariable. */
public interface IWorkflowmaticVariable extends app.model.ModelNode2 {}
