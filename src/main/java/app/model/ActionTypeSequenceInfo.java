package app.model;

/**
 * Describes the "ActionTypeSequence" model type and its persisted properties. Property names here
 * are the keys used to store and look up values, so renaming one breaks that lookup.
 */
public class ActionTypeSequenceInfo extends ClassDescriptor {

	public ActionTypeSequenceInfo() {
		super(SequenceItem.class, "ActionTypeSequence", true, 0, new String[] { "Action" }, 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("Sequence");
		addProperty(new AttributeDescriptor("qualityScore", 5));
		addProperty(new AttributeDescriptor("qualityReason", 14));
		// Reference properties list the element type names they may point to. The numeric second
		// argument is passed to the descriptor unchanged.
		addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addProperty(new AttributeDescriptor("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addProperty(new AttributeDescriptor("transitFrom", 14));
		addProperty(new AttributeDescriptor("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addProperty(new AttributeDescriptor("pmAuthor", 14));
		addProperty(new AttributeDescriptor("pmCreateDateTime", 14));
		addProperty(new AttributeDescriptor("pmLastModified", 14));
		addProperty(new AttributeDescriptor("userID", 14));
		addProperty(new AttributeDescriptor("userIDLastNumericValue", 5));
	}

}
