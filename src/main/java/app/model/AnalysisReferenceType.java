package app.model;

public class AnalysisReferenceType extends ModelContext {

	/**
	 * The type "AnalysisReference" is backed by Requirement4. The six matchers all pair
	 * AnalysisModelNode with a different second node type. The positional constructor flags are
	 * passed through unchanged.
	 */
	public AnalysisReferenceType() {
		super(Requirement4.class, "AnalysisReference", false,
				0, new String[0], 0, false, new String[0], new String[0],
				false, true, false, false);
		setDescription("");
		addMatcher(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisModelNode", null, null));
		addMatcher(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisViewNode", null, null));
		addMatcher(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisModelGroupNode", null, null));
		addMatcher(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisViewGroupNode", null, null));
		addMatcher(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisDiagramNode", null, null));
		addMatcher(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisDiagramGroupNode", null, null));
		// Each property pairs a name with a numeric kind code. Reference properties also name the
		// type they may point to, such as comments pointing to Comment.
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
	}
}
