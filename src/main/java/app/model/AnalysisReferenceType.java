/*
 * Describes the AnalysisReference link type: its constructor registers which pairs of node kinds
 * such a link may connect and the attributes each link carries.
 */
package app.model;

public class AnalysisReferenceType extends LinkClassDescriptor {

	public AnalysisReferenceType() {
		super(Requirement4.class, "AnalysisReference", false,
				0, new String[0], 0, false, new String[0], new String[0],
				false, true, false, false);
		setDescription("");
		// Six connection rules, each starting from AnalysisModelNode and ending at a model, view
		// or diagram node or one of their group nodes; the two trailing arguments are null in
		// every rule.
		addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisModelNode", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisViewNode", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisModelGroupNode", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisViewGroupNode", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisDiagramNode", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "AnalysisModelNode",
				"AnalysisDiagramGroupNode", null, null));
		// Plain attributes take a name and a numeric kind code; ReferenceDefinition entries also
		// name the element type they point at.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Comments, voices and references share one kind code, while the pm* project-management
		// references share another, so each group is declared alike apart from its target type.
		addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
	}
}
