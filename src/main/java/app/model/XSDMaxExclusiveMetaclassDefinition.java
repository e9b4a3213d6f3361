/*
 * Builds the class description for XSDMaxExclusive elements. The super constructor receives
 * XSDMaxExclusiveModel.class, the type name, two lists of type names, other flags and counts, and
 * further type-name lists, all interpreted by ClassDescriptor. The body sets an empty description
 * and then adds attributes one at a time. Each AttributeDescriptor is a name and a number. Each
 * ReferenceDefinition is a name, a number and an array of type names, or null for stereotypes.
 */
package app.model;

public class XSDMaxExclusiveMetaclassDefinition extends ClassDescriptor {
	public XSDMaxExclusiveMetaclassDefinition() {
		super(XSDMaxExclusiveModel.class,
				"XSDMaxExclusive", true, 0, new String[] { "XMLModelElement",
						"XMLModelAttribute", "XMLModelText",
						"XMLNamespaceAttribute", "ValueSpecification",
						"XSDAnnotation" }, 1, false, new String[] {},
				new String[] {}, false, false, true, false);

		// The description is the empty string.
		setDescription("");
		addAttribute(new AttributeDescriptor("import", 1));

		addAttribute(new AttributeDescriptor("importLocation", 14));

		// Stereotypes pass null where the other references pass an array of type names.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));

		addAttribute(new ReferenceDefinition("taggedValues", 10,
				new String[] { "TaggedValueContainer" }));

		addAttribute(new AttributeDescriptor("qualityScore", 5));

		addAttribute(new AttributeDescriptor("qualityReason", 14));

		addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));

		addAttribute(new AttributeDescriptor("documentation", 16));

		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));

		addAttribute(new ReferenceDefinition("references", 7,
				new String[] { "Reference" }));

		addAttribute(new AttributeDescriptor("transitFrom", 14));

		addAttribute(new AttributeDescriptor("transitTo", 14));

		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));

		addAttribute(new ReferenceDefinition("pmDifficulty", 9,
				new String[] { "PMDifficulty" }));

		addAttribute(new ReferenceDefinition("pmPriority", 9,
				new String[] { "PMPriority" }));

		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));

		addAttribute(new ReferenceDefinition("pmIteration", 9,
				new String[] { "PMIteration" }));

		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));

		addAttribute(new ReferenceDefinition("pmDiscipline", 9,
				new String[] { "PMDiscipline" }));

		addAttribute(new AttributeDescriptor("pmAuthor", 14));

		addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));

		addAttribute(new AttributeDescriptor("pmLastModified", 14));

		addAttribute(new AttributeDescriptor("userID", 14));

		addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));

		addAttribute(new AttributeDescriptor("fixed", 5));

		addAttribute(new AttributeDescriptor("xsdId", 14));

		// Value is the only reference here that names two types, XSDSimpleType and
		// ValueSpecification.
		addAttribute(new ReferenceDefinition("value", 9, new String[] {
				"XSDSimpleType", "ValueSpecification" }));
	}
}
