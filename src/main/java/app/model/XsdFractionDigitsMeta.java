package app.model;

/**
 * Descriptor for the XSDFractionDigits element type, bound to RdBinding.
 */
public class XsdFractionDigitsMeta extends ClassDescriptor
{
	public XsdFractionDigitsMeta()
	{
		super(RdBinding.class, "XSDFractionDigits", true, 0, new String[] {
			"XMLModelElement",
			"XMLModelAttribute",
			"XMLModelText",
			"XMLNamespaceAttribute",
			"ValueSpecification",
			"XSDAnnotation" }, 1, false, new String[] {  }, new String[] {  }, false, false, true, false);
		
		setDescription("");
		
		// Property names are the keys under which values are stored and read by name. For example,
		// ModelIndexViewBuilder reads pmLastModified, so renaming it here would break that lookup.
		addProperty(new AttributeDefinition("import", 1));
		addProperty(new AttributeDefinition("importLocation", 14));
		addProperty(new ReferenceDefinition("stereotypes", 8, null));
		addProperty(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		// Each pm reference accepts only the listed type name. For example, pmPhase takes PMPhase,
		// the same type DefaultValueAttribute offers for defaultValue.
		addProperty(new ReferenceDefinition("pmStatus", 9, new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority", 9, new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion", 9, new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration", 9, new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
		addProperty(new AttributeDefinition("fixed", 5));
		addProperty(new AttributeDefinition("xsdId", 14));
		addProperty(new AttributeDefinition("value", 5));
	}
}
