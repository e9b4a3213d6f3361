package app.model;

import java.util.Collection;

/**
 * Serializer for use case diagrams.
 *
 */
public abstract class UseCaseDiagramSerializer
        extends DiagramSerializerBase {


    /**
     * Adds the use case diagram properties to the node created by the
     * superclass and returns that node.
     */
    @Override
    protected DataNode appendAttributes(DataNode wrapper,
                              DiagramElement4 diagram,
                              DiagramElement2[] elements, Collection handlers) {
        // The base attributes are written first, and the use case properties are appended to the
        // node returned.
        DataNode node = super.appendAttributes(wrapper, diagram, elements, handlers);
        // The diagram must be a UseCaseDiagram3, or the cast throws ClassCastException.
        UseCaseDiagram3 ucd = (UseCaseDiagram3) diagram;
        node.putAttribute("fontSize", ucd.getFontSize());
        // This boolean is written with setAttribute, while the other properties use putAttribute.
        node.setAttribute("showTestingProcedure", ucd.isShowTestingProcedure());
        node.putAttribute("useCaseLinkPresentation", ucd.getUseCaseLinkPresentation());
        node.putAttribute("imageLinkPresentation", ucd.getImageLinkPresentation());
        node.putAttribute("imageLinkLinesOnHeight", ucd.getImageLinkLinesOnHeight());
        node.putAttribute("requirementLinkPresentation", ucd.getRequirementLinkPresentation());
        node.putAttribute("actorLinkPresentation", ucd.getActorLinkPresentation());
        node.putAttribute("businessRuleLinkPresentation", ucd.getBusinessRuleLinkPresentation());
        return node;
    }
}
