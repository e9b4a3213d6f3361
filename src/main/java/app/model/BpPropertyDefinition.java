/*
 * Describes the BPProperty element type: the constructor passes ModelProperty as the implementing
 * class and "BPProperty" as the type name to ClassDescriptor, sets the display name "Property",
 * and registers its attributes in a fixed order. It adds no connection rules, unlike the
 * descriptors built on LinkClassDescriptor.
 */
package app.model;

/**
 * ClassDefinition for BPProperty.
 */
public class BpPropertyDefinition extends ClassDescriptor {
	public BpPropertyDefinition() {
		// The arguments match BpMessageFlowDefinition's call up to the last four booleans, which
		// are false, false, true, false here.
		super(ModelProperty.class, "BPProperty", false, 0,
				new String[] {}, 0, false, new String[] {}, new String[] {},
				false, false, true, false);
		setDisplayName("Property");
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7,
				new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7,
				new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7,
				new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9,
				new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9,
				new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority", 9,
				new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion", 9,
				new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration", 9,
				new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase", 9,
				new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9,
				new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// bpelType accepts either of two type names, the only reference in this descriptor with
		// more than one.
		addAttribute(new ReferenceDefinition("bpelType", 10,
				new String[] { "BPELTypeProperty", "BPELElementProperty" }));
		addAttribute(new AttributeDefinition("type", 14));
		// correlation is the only attribute here given code 1.
		addAttribute(new AttributeDefinition("correlation", 1));
	}
}
