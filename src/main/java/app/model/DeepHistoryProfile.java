package app.model;

/**
 * Model description of the DeepHistory element.
 */
public class DeepHistoryProfile extends ClassDescriptor {

	/**
	 * Default constructor.
	 */
	public DeepHistoryProfile() {
		// This describes the DeepHistory element, backed by ElementProperties12, with empty name
		// lists passed to the superclass.
		super(ElementProperties12.class, "DeepHistory", false, 0, new String[] {},
				0, false, new String[] {}, new String[] {}, false, true, true, false);
		setDescription("");
		// Property names here must equal the KEY_ strings in ElementAttributes2, from
		// "qualityScore" through "userIDLastNumericValue". Renaming one side only breaks the
		// match.
		addProperty(new EnumPropertyDef("visibility", 18, Visibility.DEFAULT));
		// stereotypes passes null, where the other references list their allowed type names.
		addProperty(new ReferenceDefinition("stereotypes", 8, null));
		// Each reference definition lists the type names it accepts, such as "Comment" for
		// comments.
		addProperty(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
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
