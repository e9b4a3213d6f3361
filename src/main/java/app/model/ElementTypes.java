/*
 * Holds seven string constants naming element types. Interface fields are implicitly public,
 * static and final, so the modifiers written on each line add nothing.
 */
package app.model;

/**
 * Names of element types.
 * 
 *
 */
public interface ElementTypes  {
	public static final String CHECK_LIST_ITEM = "CheckListItem"; //$NON-NLS-1$
	public static final String CHECK_LIST_ITEM_CONTAINER = "CheckListItemContainer"; //$NON-NLS-1$
	public static final String WORKFLOWMATIC_VARIABLE = "WorkflowmaticVariable"; //$NON-NLS-1$
	public static final String WORKFLOWMATIC_VARIABLE_CONTAINER = "WorkflowmaticVariableContainer"; //$NON-NLS-1$
	public static final String WORKFLOWMATIC_ASSIGNED_VARIABLE_CONTAINER = "WorkflowmaticAssignedVariableContainer"; //$NON-NLS-1$
	public static final String WORKFLOWMATIC_MANUAL_ASSIGN_VARIABLE = "WorkflowmaticManualAssignVariable"; //$NON-NLS-1$
	public static final String WORKFLOWMATIC_AUTO_ASSIGN_VARIABLE = "WorkflowmaticAutoAssignVariable"; //$NON-NLS-1$
}
