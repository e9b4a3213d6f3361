package app.model;

/**
 * ClassDefinition for Include.
 */
public class IncludeDefinition extends ModelContext {
	/**
	 * Schema for Include, backed by ElementProperties22. It has an empty display name but the
	 * caption "Include".
	 */
	public IncludeDefinition() {
		super(ElementProperties22.class, "Include", false, 0,
				new String[] {}, 0, false, new String[] {}, new String[] {},
				false, true, false, false);
		setDisplayName("");
		setCaption("Include");
		// This is the only connection rule, so an Include is matched only between two UseCase
		// elements.
		addConnectionRule(new WildcardPairMatcher(false, "UseCase", "UseCase", null, null));
		// visibility is an enum property with kind code 18 and defaults to
		// Visibility.DEFAULT_LEVEL.
		addProperty(new EnumPropertyDef("visibility", 18,
				Visibility.DEFAULT_LEVEL));
		// stereotypes is registered with a null target list, as in BpMessageFlowDefinition.
		addProperty(new ReferenceDefinition("stereotypes", 8, null));
		addProperty(new ReferenceDefinition("taggedValues", 10,
				new String[] { "TaggedValueContainer" }));
		// From here on, the names and kind codes match BpPropertyDefinition's block exactly.
		// Change them together.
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
	}
}
