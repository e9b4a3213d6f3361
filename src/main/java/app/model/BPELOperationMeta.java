/*
 * Registers the model type "BPELOperation" for the Operation class. The constructor passes a fixed
 * set of flags to ClassDescriptor and sets the display name "Operation". It then registers the
 * type's attributes and references one after another, so the registration order is the order
 * shown.
 */
package app.model;

public class BPELOperationMeta extends ClassDescriptor {
	public BPELOperationMeta() {
		super(Operation.class, "BPELOperation", false, 0, new String[0], 0, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("Operation");
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Each ReferenceDefinition names the model type its reference points to in a one-element
		// array, such as "Comment" here.
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		// The seven pm references that follow each point to their own PM type, from PMStatus
		// through PMDiscipline.
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// input, output and fault all point to the same target type, BPMessage; only their names
		// tell them apart.
		addAttribute(new ReferenceDefinition("input", 9, new String[]{"BPMessage"}));
		addAttribute(new ReferenceDefinition("output", 9, new String[]{"BPMessage"}));
		addAttribute(new ReferenceDefinition("fault", 9, new String[]{"BPMessage"}));
	}
}
