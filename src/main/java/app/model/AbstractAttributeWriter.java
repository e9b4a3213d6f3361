/*
 * Extends the delegating node builder so that each built node also carries four attribute-layout
 * settings from a requirement diagram. The node comes from the superclass first, and the diagram's
 * values are then added to it.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractAttributeWriter extends DelegatingStrategy
{

    @Override
    protected DataNode buildNode( DataNode m, DiagramElement4 d,
        DiagramElement2[] prunedElements, Collection prunedModelElements)
    {
        DataNode result = super.buildNode( m, d, prunedElements,
            prunedModelElements);
        // The cast assumes the diagram passed in is a RequirementDiagramBase. Any other diagram
        // type throws a ClassCastException here.
        RequirementDiagramBase rd = (RequirementDiagramBase) d;
        result.setInt( "showAttributes", rd.getShowAttributes());
        result.setInt( "wrapRequirementMembersWithFollowWorkspace",
            rd.getWrapRequirementMembersWithFollowWorkspace());
        result.setBoolean( "wrapRequirementMembers", rd.isWrapRequirementMembers());
        result.setBoolean( "indentMultilineAttributes",
            rd.isIndentMultilineAttributes());
        return result;
    }

}
