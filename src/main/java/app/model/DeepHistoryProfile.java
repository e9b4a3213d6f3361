/*
 * Describes the DeepHistory model element through a ClassDescriptor. The constructor passes the
 * element name and fixed settings to the superclass, sets an empty description, then registers
 * each attribute definition in turn. The descriptor is therefore complete as soon as it is built.
 */
package app.model;

/**
 * Model description of the DeepHistory element.
 */
public class DeepHistoryProfile extends ClassDescriptor {

	/**
	 * Default constructor.
	 */
	public DeepHistoryProfile() {
		// ElementProperties12.class, the DeepHistory name, the flags and the empty arrays are all
		// handed to ClassDescriptor as they stand.
		super(ElementProperties12.class, "DeepHistory", false, 0, new String[] {},
				0, false, new String[] {}, new String[] {}, false, true, true, false);
		setDescription("");
		addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		// From here to the end, the attribute names match the KEY_* constants of
		// ElementAttributes2 in the same order, so both sides use the same strings.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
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
