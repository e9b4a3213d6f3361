/*
 * Registers XsdMinLengthElement under the type name XSDMinLength with a list of six type names,
 * then adds its attributes in order. Unlike RadioInputDescriptor, it adds import entries,
 * stereotypes and tagged values before the shared block, then fixed, xsdId and value at the end.
 * The numeric codes and flags go to ClassDescriptor unchanged.
 */
package app.model;

public class XsdMinLengthDescriptor extends ClassDescriptor
{
	public XsdMinLengthDescriptor()
	{
		super(XsdMinLengthElement.class,
					"XSDMinLength",
					true,
					0,
					new String[] { "XMLModelElement", "XMLModelAttribute", "XMLModelText", "XMLNamespaceAttribute", "ValueSpecification", "XSDAnnotation" },
					1,
					false,
					new String[0],
					new String[0],
					false,
					false,
					true,
					false);
		setDisplayName("");
		// The import entries come first: a flag with code 1 and a location with code 14.
		addAttribute(new AttributeDescriptor("import", 1));
		addAttribute(new AttributeDescriptor("importLocation", 14));

		// The stereotypes reference passes null for its type list, unlike every other reference
		// here, which names its target types.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));

		// This shared block is the same, name for name and code for code, as the one in
		// RadioInputDescriptor.
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment" }));
		addAttribute(new AttributeDescriptor("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference" }));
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
		// The XSD-specific attributes follow the shared block. value uses code 5 here, where
		// RadioInputDescriptor registers value with code 14.
		addAttribute(new AttributeDescriptor("fixed", 5));
		addAttribute(new AttributeDescriptor("xsdId", 14));
		addAttribute(new AttributeDescriptor("value", 5));
	}
}
