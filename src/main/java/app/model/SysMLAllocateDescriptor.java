/*
 * Registers the "SysMLAllocate" link class with its caption "allocate", a wildcard connection rule
 * and its attribute definitions. The attributes are the shared key set from stereotypes to
 * userIDLastNumericValue, in the same order as the key constants. Each gets an int code, and each
 * reference also gets its allowed target type names.
 */
package app.model;

public class SysMLAllocateDescriptor extends LinkClassDescriptor {

	public SysMLAllocateDescriptor() {
		// Compared with SysMLUnitDescriptor, the base class is LinkClassDescriptor, and the last
		// four booleans read false, true, false, false here against false, false, true, false
		// there.
		super(ElementDetails.class, "SysMLAllocate", false, 0, new String[0], 0, false, new String[0], new String[0], false, true, false, false);
		setDisplayName("");
		setCaption("allocate");

		// The rule passes "*" for both its string arguments and null for its last two.
		addConnectionRule(new WildcardPairMatcher(false, "*", "*", null, null));
		// stereotypes is the only reference given null instead of a type-name array. Every other
		// reference lists exactly one allowed type name.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		// Plain attribute codes repeat by field: qualityScore and userIDLastNumericValue use 5,
		// documentation alone uses 16, and the other plain attributes use 14.
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
		// Reference codes also group: comments, voices and references use 7, the pm-prefixed
		// references use 9, stereotypes uses 8 and taggedValues uses 10.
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
