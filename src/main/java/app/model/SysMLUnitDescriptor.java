/*
 * Registers the "SysMLUnit" class, shown as "Unit" with caption "unit". Its attribute list holds
 * the same twenty-two shared entries as SysMLAllocateDescriptor, with the same codes and target
 * names, followed by symbol, definitionURI and a quantityKind reference.
 */
package app.model;

public class SysMLUnitDescriptor extends ClassDescriptor {

	public SysMLUnitDescriptor() {
		// Unlike SysMLAllocateDescriptor, it extends ClassDescriptor, names UnitElement2 as its
		// element class and adds no connection rule.
		super(UnitElement2.class, "SysMLUnit", false, 0, new String[0], 0, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("Unit");
		setCaption("unit");

		// These twenty-two entries match SysMLAllocateDescriptor one for one, so changing a shared
		// attribute's code in only one descriptor makes the two differ.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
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
		// symbol and definitionURI use code 14, the same as the other plain attributes in this
		// list.
		addAttribute(new AttributeDescriptor("symbol", 14));
		addAttribute(new AttributeDescriptor("definitionURI", 14));
		// quantityKind is a code 9 reference restricted to SysMLQuantityKind, the same code the
		// pm-prefixed references use.
		addAttribute(new ReferenceDefinition("quantityKind", 9, new String[] { "SysMLQuantityKind" }));
	}
}
