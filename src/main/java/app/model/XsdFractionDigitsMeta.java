/*
 * Describes the XSDFractionDigits model class to the metadata layer: the constructor registers it
 * against RdBinding with fixed settings, then declares its 27 attributes by name, each with a
 * numeric code and, for references, a list of allowed target type names.
 */
package app.model;

public class XsdFractionDigitsMeta extends ClassDescriptor
{
	public XsdFractionDigitsMeta()
	{
		// The six type names and the flag and count arguments are passed to ClassDescriptor
		// unchanged, and their meaning is defined there.
		super(RdBinding.class, "XSDFractionDigits", true, 0, new String[] {
			"XMLModelElement",
			"XMLModelAttribute",
			"XMLModelText",
			"XMLNamespaceAttribute",
			"ValueSpecification",
			"XSDAnnotation" }, 1, false, new String[] {  }, new String[] {  }, false, false, true, false);
		
		setDescription("");
		
		// Plain values use AttributeDefinition and references use ReferenceDefinition; stereotypes
		// is the only reference declared with a null type list instead of named types.
		addAttribute(new AttributeDefinition("import", 1));
		addAttribute(new AttributeDefinition("importLocation", 14));
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		// From here through userIDLastNumericValue, the names match ProjectRecord properties that
		// ModelElementWrapper26 reads or writes, such as qualityScore, comments, voices,
		// references and the pm fields.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		// The seven pm references share one code, and each allows exactly one target type name.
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
		// Like the first four attributes, fixed, xsdId and value have no accessor in
		// ModelElementWrapper26.
		addAttribute(new AttributeDefinition("fixed", 5));
		addAttribute(new AttributeDefinition("xsdId", 14));
		addAttribute(new AttributeDefinition("value", 5));
	}
}
