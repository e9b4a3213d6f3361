/*
 * Defines a link type between analysis model nodes. All setup happens in the constructor: it
 * passes fixed settings to the base descriptor, then adds the endpoint pairings the link allows,
 * then its attribute definitions in a set order.
 */
package app.model;

/**
 * Schema for an AnalysisModelNode and AnalysisModelGroupNode
 */
public class AnalysisParentChildSchema extends LinkClassDescriptor {
    public AnalysisParentChildSchema() {
        super(Requirement11.class, "AnalysisParentChild", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);

        setDisplayName("");

        // A link may pair an AnalysisModelNode with another AnalysisModelNode or with an
        // AnalysisModelGroupNode, and the two trailing nulls are passed alike for both rules.
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode", "AnalysisModelNode", null, null));
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode", "AnalysisModelGroupNode", null, null));

        // Plain values use AttributeDefinition with a numeric kind code. Each ReferenceDefinition
        // also names, in a one-element array, the type a value may point to, such as Comment or
        // PMStatus.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
    }

}
