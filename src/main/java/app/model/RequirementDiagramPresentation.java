/*
 * Restores requirement-diagram display options from a DataNode onto the host diagram, after the
 * base class has applied its common settings.
 */
package app.model;

import java.util.Collection;

/**
 * Presentation data of requirement diagrams.
 */
public abstract class RequirementDiagramPresentation extends DiagramModelBase
{

	protected RequirementDiagramPresentation(String type)
	{
		super(type);
	}

	/**
	 * Default constructor for the requirement diagram type.
	 */
	public RequirementDiagramPresentation()
	{
		super("RequirementDiagram"); //$NON-NLS-1$
	}

	protected void applyDiagramSettings(final DataNode node,
			final DiagramElement4 host,
			final ElementContext context,
			final DiagramView view,
			final DiagramOptions3 nodeRenderOptions,
			final Collection elementsArray,
			final ImportContext importContext)
	{
		// Base settings go first. The host must then be a RequirementDiagramBase, or the cast
		// throws ClassCastException.
		super.applyDiagramSettings(node, host, context, view, nodeRenderOptions, elementsArray, importContext);
		RequirementDiagramBase usecase = (RequirementDiagramBase) host;

		// show attributes
		usecase.setShowAttributes(node.getInt("showAttributes", usecase.getShowAttributes())); //$NON-NLS-1$
		// Each read passes the current value as the default, so a key missing from the node leaves
		// that option unchanged rather than resetting it.
		usecase.setWrapRequirementMembersWithFollowWorkspace(node.getInt("wrapRequirementMembersWithFollowWorkspace", usecase.getWrapRequirementMembersWithFollowWorkspace())); //$NON-NLS-1$
		usecase.setWrapRequirementMembers(node.getBoolean("wrapRequirementMembers", usecase.isWrapRequirementMembers())); //$NON-NLS-1$
		usecase.setIndentMultilineAttributes(node.getBoolean("indentMultilineAttributes", usecase.isIndentMultilineAttributes())); //$NON-NLS-1$
	}

}
