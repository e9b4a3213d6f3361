/*
 * Describes the Include link type: the constructor gives LinkClassDescriptor ElementProperties22
 * as the implementing class and "Include" as the type name, sets the caption to "Include", adds a
 * single connection rule pairing UseCase with UseCase, and registers visibility, stereotypes and
 * taggedValues ahead of the attribute block shared with BpMessageFlowDefinition and
 * BpPropertyDefinition.
 */
package app.model;

/**
 * ClassDefinition for Include.
 */
public class IncludeDefinition extends LinkClassDescriptor {
	public IncludeDefinition() {
		// Same constructor arguments as BpMessageFlowDefinition apart from the class, the name and
		// the final boolean, which is false here.
		super(ElementProperties22.class, "Include", false, 0,
				new String[] {}, 0, false, new String[] {}, new String[] {},
				false, true, false, false);
		setDisplayName("");
		setCaption("Include");
		// The only connection rule, passing false like every same-type rule in
		// BpMessageFlowDefinition.
		addConnectionRule(new WildcardPairMatcher(false, "UseCase", "UseCase", null, null));
		// visibility is an enum property with kind code 18 over
		// Visibility.VALUES.
		addAttribute(new EnumPropertyDef("visibility", 18,
				Visibility.VALUES));
		// stereotypes gets null for its type names, as in BpMessageFlowDefinition, and the entries
		// after taggedValues repeat the shared block in the same order.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10,
				new String[] { "TaggedValueContainer" }));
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
	}
}
