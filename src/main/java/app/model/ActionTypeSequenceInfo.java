/*
 * Describes the model type registered as "ActionTypeSequence". The constructor binds it to
 * SequenceItem with a fixed set of flags and counts, names it "Sequence" for display, then
 * registers its attributes. These attribute names match the properties that ElementWrapper19 reads
 * and writes on its wrapped model, such as qualityScore, comments and pmStatus.
 */
package app.model;

public class ActionTypeSequenceInfo extends ClassDescriptor {

	public ActionTypeSequenceInfo() {
		super(SequenceItem.class, "ActionTypeSequence", true, 0, new String[] { "Action" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("Sequence");
		// Attributes are added in a fixed order. Each AttributeDescriptor takes a name and a
		// number, and each ReferenceDefinition also passes a one-element array holding a type
		// name.
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addAttribute(new AttributeDescriptor("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addAttribute(new AttributeDescriptor("transitFrom", 14));
		addAttribute(new AttributeDescriptor("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDescriptor("pmAuthor", 14));
		addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
		addAttribute(new AttributeDescriptor("pmLastModified", 14));
		addAttribute(new AttributeDescriptor("userID", 14));
		addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
	}

}
