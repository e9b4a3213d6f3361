/*
 * Registers a link-class descriptor named "AnalysisUsed" for WorkItem41. It declares which pairs
 * of node kinds the link may join and the named attributes and references an instance carries.
 * Everything is configured in the constructor, so the descriptor is complete as soon as it is
 * built.
 */
package app.model;

public class AnalysisProfileDefinition extends LinkClassDescriptor
{
    public AnalysisProfileDefinition()
    {
        // Besides the class and the name, only scalar flags and counts are passed; all three array
        // arguments are empty.
        super(WorkItem41.class, "AnalysisUsed", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
        // The description is set to an empty string rather than left unset.
        setDescription("");
        // Four connection rules are added. The leading flag is true only for the
        // AnalysisModelNode-to-AnalysisModelGroupNode pair, and the last two arguments are null in
        // every rule.
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode", "AnalysisModelNode", null, null));
        addConnectionRule(new WildcardPairMatcher(true, "AnalysisModelNode", "AnalysisModelGroupNode", null, null));
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisDiagramNode", "AnalysisModelNode", null, null));
        addConnectionRule(new WildcardPairMatcher(false, "AnalysisDiagramNode", "AnalysisModelGroupNode", null, null));
        // Plain attributes pair a name with a numeric code. Entries built with ReferenceDefinition
        // also list the type names the reference may point to, one name each here.
        addAttribute(new AttributeDefinition("qualityScore", 5));
        addAttribute(new AttributeDefinition("qualityReason", 14));
        addAttribute(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addAttribute(new AttributeDefinition("documentation", 16));
        addAttribute(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addAttribute(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addAttribute(new AttributeDefinition("transitFrom", 14));
        addAttribute(new AttributeDefinition("transitTo", 14));
        // The seven pm references below share code 9, while comments, voices and references above
        // use code 7.
        addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addAttribute(new AttributeDefinition("pmAuthor", 14));
        addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
        addAttribute(new AttributeDefinition("pmLastModified", 14));
        addAttribute(new AttributeDefinition("userID", 14));
        addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
        addAttribute(new AttributeDefinition("analysisPropertyName", 14));
    }
}
