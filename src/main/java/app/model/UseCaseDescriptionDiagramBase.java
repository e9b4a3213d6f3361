/*
 * Diagram model base for use case description diagrams. When settings are applied, the base class
 * applies its own first, and then the display options are read from the data node onto the
 * diagram. Each read passes the diagram's current value as the fallback.
 */
package app.model;

import java.util.Collection;

/**
 *   Abstract Use Case Description diagram implementation
 */

public abstract class UseCaseDescriptionDiagramBase extends DiagramModelBase
{
	protected UseCaseDescriptionDiagramBase(String inDiagramType) {
		super(inDiagramType);
	}
	
	public UseCaseDescriptionDiagramBase() {

		// The no-argument constructor fixes the diagram type to UseCaseDescriptionDiagram;
		// subclasses can pass another type through the protected constructor.
		super("UseCaseDescriptionDiagram");
	}

	@Override
	protected void applyDiagramSettings(DataNode node,DiagramElement4 diagram,
											ElementContext context,DiagramView view,
											DiagramOptions3 options,Collection bases,
											ImportContext importContext)
	{
		super.applyDiagramSettings(node, diagram, context, view, options, bases, importContext);

		// The diagram must be a UseCaseDiagram3; any other type fails this cast with
		// ClassCastException after the base settings have already been applied.
		UseCaseDiagram3 _diagram = (UseCaseDiagram3)diagram;
		
		_diagram.setFontSize(node.getInt("fontSize",_diagram.getFontSize()));
	
   	_diagram.setShowTestingProcedure(node.getBoolean("showTestingProcedure",_diagram.isShowTestingProcedure()));
	
		_diagram.setUseCaseLinkPresentation(node.getInt("useCaseLinkPresentation",
										 _diagram.getUseCaseLinkPresentation()));
		_diagram.setImageLinkPresentation(node.getInt("imageLinkPresentation",
										 _diagram.getImageLinkPresentation()));
		_diagram.setImageLinkLinesOnHeight(node.getInt("imageLinkLinesOnHeight",
											_diagram.getImageLinkLinesOnHeight()));  

		_diagram.setRequirementLinkPresentation(node.getInt("requirementLinkPresentation",
										 _diagram.getRequirementLinkPresentation()));  
										 
		_diagram.setActorLinkPresentation(node.getInt("actorLinkPresentation",
										 _diagram.getActorLinkPresentation()));  		
		
		_diagram.setBusinessRuleLinkPresentation(node.getInt("businessRuleLinkPresentation",
										 _diagram.getBusinessRuleLinkPresentation()));  
	}	
}
