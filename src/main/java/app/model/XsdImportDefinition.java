/*
 * Registers the metadata for XsdImportElement under the type name "XSDImport" and passes fixed
 * flags and six element type names to ClassDescriptor. It then adds the import properties and the
 * same common property block that DependencyClassDefinition declares. It ends with three
 * XSD-specific properties.
 */
package app.model;

/**
 * The meta class/definition for <code>XSD Import</code>.
 */
public class XsdImportDefinition extends ClassDescriptor {

	/**
	 * Default constructor.
	 */
	public XsdImportDefinition() {
		// Unlike DependencyClassDefinition, the third argument is true and the first array is not
		// empty: it lists XMLModelElement, XMLModelAttribute, XMLModelText, XMLNamespaceAttribute,
		// ValueSpecification and XSDAnnotation.
		super (
			XsdImportElement.class,
			"XSDImport",
			true,
			0,
			new String[]{
				"XMLModelElement",
				"XMLModelAttribute",
				"XMLModelText",
				"XMLNamespaceAttribute",
				"ValueSpecification",
				"XSDAnnotation"
			},
			1,
			false,
			new String[]{
			},
			new String[]{
			},

			false,
			false,

			true,
			false
		);
		setDescription("");

		// import and importLocation come before stereotypes and tagged values. import uses kind
		// code 1, which no other property in this class uses.
		addAttribute(new AttributeDefinition("import", 1));
		addAttribute(new AttributeDefinition("importLocation", 14));
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
		
		// Attribute Declarations
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));

		// Association Declarations
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		
		// Each of the seven pm* references names a single type that matches its property name. The
		// three pm* entries that follow are plain attribute definitions.
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));

		// The properties for User ID
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));

		// Attribute Declarations
		addAttribute(new AttributeDefinition("xsdId", 14));
		addAttribute(new AttributeDefinition("namespace", 14));
		addAttribute(new AttributeDefinition("schemaLocation", 14));
	}
}
