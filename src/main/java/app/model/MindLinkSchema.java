package app.model;

	/**
	 * Schema of the MindLink element.
	 */
	public class MindLinkSchema extends ModelContext {

		/**
		 * Creates the schema with the attributes and references of a MindLink.
		 */
		public MindLinkSchema() {
			// The flags and counts are positional arguments of ModelContext's constructor, so keep
			// their order when editing.
			super(StereotypedElement2.class, "MindLink",
				false, 0,
				new String[0],
				0,
				false,
				new String[0],
				new String[0],
				false, true, false, false);

			setDefaultText("");

			// Registers one pair matcher with MindMapNode at both ends.
			addPairMatcher(new WildcardPairMatcher(false, "MindMapNode", "MindMapNode", null, null));

			// The numbers are kind codes read by ReferenceDefinition and AttributeDefinition.
			// Fields of the same kind share a code, for example 9 for each pm reference and 7 for
			// comments, voices and references. Keep new fields consistent with this.
			addReference(new ReferenceDefinition("stereotypes", 8, null));
			addReference(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
			addAttribute(new AttributeDefinition("qualityScore", 5));
			addAttribute(new AttributeDefinition("qualityReason", 14));
			addReference(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
			addAttribute(new AttributeDefinition("documentation", 16));
			addReference(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
			addReference(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
			addAttribute(new AttributeDefinition("transitFrom", 14));
			addAttribute(new AttributeDefinition("transitTo", 14));
			addReference(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
			addReference(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
			addReference(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
			addReference(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
			addReference(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
			addReference(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
			addReference(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
			addAttribute(new AttributeDefinition("pmAuthor", 14));
			addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
			addAttribute(new AttributeDefinition("pmLastModified", 14));
			addAttribute(new AttributeDefinition("userID", 14));
			addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));

			addAttribute(new AttributeDefinition("direction", 5));
		}
}
