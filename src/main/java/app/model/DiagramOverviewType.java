/*
 * Registers the descriptor for the "DiagramOverview" model type, backed by DiagramElement5 and
 * shown as "Diagram". It lists its value and reference attributes, each with a name and a numeric
 * kind.
 */
package app.model;

/**
 * Describes the DiagramOverview type and its attributes.
 */
public class DiagramOverviewType extends ClassDescriptor {

	public DiagramOverviewType() {
		super(DiagramElement5.class, "DiagramOverview", true, 0, new String[0],
			  0, true, DiagramResources.diagramTypes, DiagramResources.diagramTypes, false, true, false, false);
		
		setDisplayName("Diagram");
		// Attributes are added in order, so any code that reads the descriptor's attribute list
		// sees this sequence.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Reference attributes also name the model types they may point to; for example, comments
		// accepts only "Comment".
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		
		// Each pm reference accepts exactly one type, named after the attribute, such as pmStatus
		// accepting PMStatus.
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));

		// The author, timestamps and ID fields are plain attributes, and userIDLastNumericValue
		// uses the same kind as qualityScore.
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		addAttribute(new AttributeDefinition("diagramId", 14));
	}
}
