/*
 * Describes the MindLink link type. The constructor passes the element class, the type name,
 * positional flags, counts and empty name arrays to LinkClassDescriptor, then sets an empty
 * display name, adds one connection rule and registers the attribute and reference definitions in
 * order.
 */
package app.model;

	/**
	 * Schema of the MindLink element.
	 */
	public class MindLinkSchema extends LinkClassDescriptor {

		/**
		 * Creates the schema with the attributes and references of a MindLink.
		 */
		public MindLinkSchema() {
			// The flags and counts are positional arguments of LinkClassDescriptor's constructor, so keep
			// their order when editing.
			super(StereotypedElement2.class, "MindLink",
				false, 0,
				new String[0],
				0,
				false,
				new String[0],
				new String[0],
				false, true, false, false);

			setDisplayName("");

			// Both ends of this rule name MindMapNode, so the same type sits on either side; the
			// boolean and the two nulls are passed as they stand.
			addConnectionRule(new WildcardPairMatcher(false, "MindMapNode", "MindMapNode", null, null));

			// Each reference definition takes an array of allowed target type names; stereotypes
			// passes null where every other reference here passes a one-element array.
			addAttribute(new ReferenceDefinition("stereotypes", 8, null));
			addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
			// These two names are the same strings as DiagramConstants.QUALITY_SCORE and
			// QUALITY_REASON, so renaming either means changing both places.
			addAttribute(new AttributeDefinition("qualityScore", 5));
			addAttribute(new AttributeDefinition("qualityReason", 14));
			addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
			addAttribute(new AttributeDefinition("documentation", 16));
			addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
			addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
			addAttribute(new AttributeDefinition("transitFrom", 14));
			addAttribute(new AttributeDefinition("transitTo", 14));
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

			addAttribute(new AttributeDefinition("direction", 5));
		}
}
