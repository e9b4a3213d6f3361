package app.model;

/**
 * ClassDefinition for BPProperty.
 */
public class BpPropertyDefinition extends ClassDescriptor {
	/**
	 * Schema for BPProperty, backed by ModelProperty and shown as "Property". It registers no
	 * connection rules, only properties.
	 */
	public BpPropertyDefinition() {
		super(ModelProperty.class, "BPProperty", false, 0,
				new String[] {}, 0, false, new String[] {}, new String[] {},
				false, false, true, false);
		setDisplayName("Property");
		// This block of names and kind codes matches the one in IncludeDefinition and
		// BpMessageFlowDefinition: qualityScore 5, qualityReason 14, comments 7 and so on. Change
		// them together.
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7,
				new String[] { "Comment" }));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7,
				new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references", 7,
				new String[] { "Reference" }));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9,
				new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty", 9,
				new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority", 9,
				new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion", 9,
				new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration", 9,
				new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase", 9,
				new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline", 9,
				new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
		// bpelType is the only reference here that accepts two target types.
		addProperty(new ReferenceDefinition("bpelType", 10,
				new String[] { "BPELTypeProperty", "BPELElementProperty" }));
		addProperty(new AttributeDefinition("type", 14));
		// correlation is the only property here with kind code 1.
		addProperty(new AttributeDefinition("correlation", 1));
	}
}
