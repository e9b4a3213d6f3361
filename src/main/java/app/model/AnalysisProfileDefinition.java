package app.model;

/**
 * Registers, under the name "AnalysisUsed" with WorkItem41, the node pairings and the attribute
 * and reference entries this definition carries.
 */
public class AnalysisProfileDefinition extends ModelContext
{
    public AnalysisProfileDefinition()
    {
        super(WorkItem41.class, "AnalysisUsed", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
        setDescription("");
        // Of the four pair matchers, only the second, between AnalysisModelNode and
        // AnalysisModelGroupNode, passes true as its flag.
        addDefinition(new WildcardPairMatcher(false, "AnalysisModelNode", "AnalysisModelNode", null, null));
        addDefinition(new WildcardPairMatcher(true, "AnalysisModelNode", "AnalysisModelGroupNode", null, null));
        addDefinition(new WildcardPairMatcher(false, "AnalysisDiagramNode", "AnalysisModelNode", null, null));
        addDefinition(new WildcardPairMatcher(false, "AnalysisDiagramNode", "AnalysisModelGroupNode", null, null));
        // The number after each attribute name is a kind code shared by entries of the same sort.
        // For example, qualityScore and userIDLastNumericValue both use 5.
        addDefinition(new AttributeDefinition("qualityScore", 5));
        addDefinition(new AttributeDefinition("qualityReason", 14));
        // Each reference entry lists its allowed target type. comments, voices and references use
        // code 7, while the pm entries use 9.
        addDefinition(new ReferenceDefinition("comments", 7, new String[] {
            "Comment"
        }));
        addDefinition(new AttributeDefinition("documentation", 16));
        addDefinition(new ReferenceDefinition("voices", 7, new String[] {
            "Voice"
        }));
        addDefinition(new ReferenceDefinition("references", 7, new String[] {
            "Reference"
        }));
        addDefinition(new AttributeDefinition("transitFrom", 14));
        addDefinition(new AttributeDefinition("transitTo", 14));
        addDefinition(new ReferenceDefinition("pmStatus", 9, new String[] {
            "PMStatus"
        }));
        addDefinition(new ReferenceDefinition("pmDifficulty", 9, new String[] {
            "PMDifficulty"
        }));
        addDefinition(new ReferenceDefinition("pmPriority", 9, new String[] {
            "PMPriority"
        }));
        addDefinition(new ReferenceDefinition("pmVersion", 9, new String[] {
            "PMVersion"
        }));
        addDefinition(new ReferenceDefinition("pmIteration", 9, new String[] {
            "PMIteration"
        }));
        addDefinition(new ReferenceDefinition("pmPhase", 9, new String[] {
            "PMPhase"
        }));
        addDefinition(new ReferenceDefinition("pmDiscipline", 9, new String[] {
            "PMDiscipline"
        }));
        addDefinition(new AttributeDefinition("pmAuthor", 14));
        addDefinition(new AttributeDefinition("pmCreateDateTime", 14));
        addDefinition(new AttributeDefinition("pmLastModified", 14));
        addDefinition(new AttributeDefinition("userID", 14));
        addDefinition(new AttributeDefinition("userIDLastNumericValue", 5));
        addDefinition(new AttributeDefinition("analysisPropertyName", 14));
    }
}
