/*
 * Describes the XSDField type: its element class, the six child type names it accepts, and its
 * attributes. These place the shared model attribute set between two import fields and two fields
 * specific to XSD.
 */
package app.model;

public class XsdFieldDefinition extends ClassDescriptor {
	
	public XsdFieldDefinition() {
		super(XsdFieldElement.class, "XSDField", true, 0, new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation" }, 1, false, new String[] { }, new String[] { }, false, false, true, false);
		setDescription("");
		// import and importLocation come first, ahead of the shared set that starts with
		// stereotypes.
		addAttribute(new AttributeDefinition("import", 1));
		addAttribute(new AttributeDefinition("importLocation", 14));
		// From here through userIDLastNumericValue, the list matches VerifyRequirementDefinition
		// entry for entry, including names, type codes and target type lists. A change to the
		// shared set therefore has to be made in both.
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
		// xsdId and xpath are the last two attributes and belong to this type only.
		addAttribute(new AttributeDefinition("xsdId", 14));
		addAttribute(new AttributeDefinition("xpath", 14));
	}
}
