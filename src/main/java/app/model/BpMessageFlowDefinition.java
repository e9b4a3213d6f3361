/*
 * Describes the BPMessageFlow link type: the constructor hands LinkClassDescriptor the
 * implementing class BpMessageFlow and the type name, then registers connection rules over pairs
 * of element type names and the named attributes the type carries. All setup runs in the
 * constructor, so every instance starts with the same rules and attributes. The attributes from
 * qualityScore to userIDLastNumericValue repeat the block in BpPropertyDefinition and
 * IncludeDefinition, in the same order and with the same codes.
 */
package app.model;

/**
 * ClassDefinition for BPMessageFlow.
 */
public class BpMessageFlowDefinition extends LinkClassDescriptor {
	/**
	 * Only the class literal, the name and the last four booleans (false, true, false, true) set
	 * this call apart from IncludeDefinition's, which ends in false, true, false, false.
	 */
	public BpMessageFlowDefinition() {
		super(BpMessageFlow.class, "BPMessageFlow", false, 0,
				new String[] {}, 0, false, new String[] {}, new String[] {},
				false, true, false, true);
		setDisplayName("");
		// Thirty-one WildcardPairMatcher rules follow, each naming two element types with null for
		// its last two arguments; 14 pass true as the first argument and 17 pass false.
		addConnectionRule(new WildcardPairMatcher(false, "BPPool", "BPStartEvent", null, null));
		// Every rule pairing a type with itself passes false: BPPool here, then BPSubProcess,
		// BPCallActivity, BPGateway, BPTask and BPIntermediateEvent.
		addConnectionRule(new WildcardPairMatcher(false, "BPPool", "BPPool", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPPool", "BPSubProcess", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPPool", "BPCallActivity", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPPool", "BPTask", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPPool", "BPIntermediateEvent", null, null));
		// Every rule whose second name is BPStartEvent passes false, whether the first name is
		// BPPool, BPSubProcess, BPCallActivity, BPTask, BPEndEvent or BPIntermediateEvent.
		addConnectionRule(new WildcardPairMatcher(false, "BPSubProcess", "BPStartEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPCallActivity", "BPStartEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPSubProcess", "BPSubProcess", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPCallActivity", "BPCallActivity", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPCallActivity", "BPSubProcess", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPSubProcess", "BPTask", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPCallActivity", "BPTask", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPSubProcess", "BPIntermediateEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPCallActivity", "BPIntermediateEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPTask", "BPGateway", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPSubProcess", "BPGateway", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPCallActivity", "BPGateway", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPIntermediateEvent", "BPGateway", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPGateway", "BPGateway", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPTask", "BPTask", null, null));
		addConnectionRule(new WildcardPairMatcher(true, "BPTask", "BPIntermediateEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPTask", "BPStartEvent", null, null));
		// All six rules starting from BPEndEvent pass false.
		addConnectionRule(new WildcardPairMatcher(false, "BPEndEvent", "BPStartEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPEndEvent", "BPPool", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPEndEvent", "BPSubProcess", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPEndEvent", "BPCallActivity", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPEndEvent", "BPTask", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPEndEvent", "BPIntermediateEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPIntermediateEvent", "BPIntermediateEvent", null, null));
		addConnectionRule(new WildcardPairMatcher(false, "BPIntermediateEvent", "BPStartEvent", null, null));
		// Each ReferenceDefinition gets a name, a numeric code and an array of type names; the
		// four entries before qualityScore come ahead of the shared block.
		addAttribute(new ReferenceDefinition("categories", 7,
				new String[] { "ValueSpecification" }));
		addAttribute(new ReferenceDefinition("checkListItems", 10,
				new String[] { "CheckListItemContainer" }));
		// stereotypes alone gets null in place of a type-name array, as it does in
		// IncludeDefinition.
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
		// The two embedded view ids after the shared block use code 14, like transitFrom, pmAuthor
		// and userID.
		addAttribute(new AttributeDefinition("fromEmbeddedProcessElementViewId", 14));
		addAttribute(new AttributeDefinition("toEmbeddedProcessElementViewId", 14));
		// message, the last attribute, is the only one naming BPMessage.
		addAttribute(new ReferenceDefinition("message", 9,
				new String[] { "BPMessage" }));
	}
}
