package app.model;

import java.util.Collection;

public abstract class AbstractAttributeWriter extends DelegatingStrategy
{

    @Override
    protected DataNode writeExtraProperties( DataNode m, DiagramElement4 d,
        DiagramElement2[] prunedElements, Collection prunedModelElements)
    {
        // The base properties are written first, and the four values below are added to the same
        // node.
        DataNode result = super.writeExtraProperties( m, d, prunedElements,
            prunedModelElements);
        // Only RequirementDiagramBase diagrams are accepted. Any other d throws ClassCastException
        // here.
        RequirementDiagramBase rd = (RequirementDiagramBase) d;
        result.putValue( "showAttributes", rd.getShowAttributes());
        result.putValue( "wrapRequirementMembersWithFollowWorkspace",
            rd.getWrapRequirementMembersWithFollowWorkspace());
        result.put( "wrapRequirementMembers", rd.getWrapRequirementMembers());
        result.put( "indentMultilineAttributes",
            rd.getIndentMultilineAttributes());
        return result;
    }

}
