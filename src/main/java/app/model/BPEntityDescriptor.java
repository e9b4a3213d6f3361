/*
 * Defines the attribute schema of the "BPEntity" element type, bound to WorkItem5. The constructor
 * passes that class, the type name and fixed flags to the superclass, sets a display name, then
 * registers each attribute in turn with a numeric type code. Plain values use AttributeDescriptor.
 * References use ReferenceDefinition, which also lists the element type names each reference may
 * point to.
 */
package app.model;

/**
 * Describes the BPEntity element type and its attributes.
 */
public class BPEntityDescriptor extends ClassDescriptor {

	public BPEntityDescriptor() {
		super(WorkItem5.class, "BPEntity", false, 0, new String[0], 0, false, new String[0], new String[0], false, false, true,
				false);

		// Set our parent name.
		setDisplayName("Entity");
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
		// The comments, voices and references references share code 7, while every pm* reference
		// below shares code 9.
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
