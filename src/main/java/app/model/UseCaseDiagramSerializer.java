/*
 * Extends the node the superclass builds for a use case diagram with the diagram's font size and
 * its showTestingProcedure flag. It also adds five link-presentation codes and
 * imageLinkLinesOnHeight.
 */
package app.model;

import java.util.Collection;

/**
 * Serializer for use case diagrams.
 *
 */
public abstract class UseCaseDiagramSerializer
        extends DelegatingStrategy {


    /**
     * Adds the use case diagram properties to the node created by the
     * superclass and returns that node.
     */
    @Override
    protected DataNode buildNode(DataNode wrapper,
                              DiagramElement4 diagram,
                              DiagramElement2[] elements, Collection handlers) {
        // The base node is built first, so these values are added to the node the superclass
        // returns.
        DataNode node = super.buildNode(wrapper, diagram, elements, handlers);
        // The cast throws ClassCastException unless the diagram is a UseCaseDiagram3.
        UseCaseDiagram3 ucd = (UseCaseDiagram3) diagram;
        node.setInt("fontSize", ucd.getFontSize());
        node.setBoolean("showTestingProcedure", ucd.isShowTestingProcedure());
        node.setInt("useCaseLinkPresentation", ucd.getUseCaseLinkPresentation());
        node.setInt("imageLinkPresentation", ucd.getImageLinkPresentation());
        node.setInt("imageLinkLinesOnHeight", ucd.getImageLinkLinesOnHeight());
        node.setInt("requirementLinkPresentation", ucd.getRequirementLinkPresentation());
        node.setInt("actorLinkPresentation", ucd.getActorLinkPresentation());
        node.setInt("businessRuleLinkPresentation", ucd.getBusinessRuleLinkPresentation());
        return node;
    }
}
