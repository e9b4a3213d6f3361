/*
 * Defines the metadata for the element kind named "DecisionTable". The constructor binds it to
 * TableElement3, passes the parent the three kind names DTCondition, DTAction and DTRule together
 * with fixed flags, sets the display caption to "Table", and then registers each attribute and
 * reference in turn. Plain attributes carry a name and a numeric code; references also carry the
 * list of kind names they may point to.
 */
package app.model;

public class DecisionTableDescriptor extends ClassDescriptor {
	public DecisionTableDescriptor() {
		super(TableElement3.class, "DecisionTable",
				true,
				0,
				new String[] { "DTCondition", "DTAction", "DTRule" },
				0,
				false,
				new String[] {}, new String[] {}, false, true, false, false);
		setCaption("Table");
		// stereotypes is the only reference here given null in place of a list of target kind
		// names.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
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
		addAttribute(new AttributeDefinition("conditionWidth", 14));
		addAttribute(new AttributeDefinition("actionWidth", 14));
		// The three kind names passed to the parent reappear here as the targets of conditions,
		// actions and rules; conditions is registered with code 6, while actions and rules both
		// use 7.
		addAttribute(new ReferenceDefinition("conditions", 6, new String[] { "DTCondition" }));
		addAttribute(new ReferenceDefinition("actions", 7, new String[] { "DTAction" }));
		addAttribute(new ReferenceDefinition("rules", 7, new String[] { "DTRule" }));
	}
}
