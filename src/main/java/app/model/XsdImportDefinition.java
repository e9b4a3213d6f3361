package app.model;

/**
 * The meta class/definition for <code>XSD Import</code>.
 */
public class XsdImportDefinition extends ClassDescriptor {

	/**
	 * Default constructor.
	 */
	public XsdImportDefinition() {
		// Registers XsdImportElement under "XSDImport" and lists the six child type names it
		// accepts.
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

		// "import" is the only property here using 1.
		add(new AttributeDefinition("import", 1));
		add(new AttributeDefinition("importLocation", 14));
		// From stereotypes to userIDLastNumericValue the list matches DependencyClassDefinition,
		// so a shared property change belongs in both.
		add(new ReferenceDefinition("stereotypes", 8, null));
		add(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
		
		// Attribute Declarations
		add(new AttributeDefinition("qualityScore", 5));
		add(new AttributeDefinition("qualityReason", 14));

		// Association Declarations
		add(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		add(new AttributeDefinition("documentation", 16));
		add(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		add(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		add(new AttributeDefinition("transitFrom", 14));
		add(new AttributeDefinition("transitTo", 14));
		
		add(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
		add(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
		add(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
		add(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
		add(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
		add(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
		add(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
		add(new AttributeDefinition("pmAuthor", 14));
		add(new AttributeDefinition("pmCreateDateTime", 14));
		add(new AttributeDefinition("pmLastModified", 14));

		// The properties for User ID
		add(new AttributeDefinition("userID", 14));
		add(new AttributeDefinition("userIDLastNumericValue", 5));

		// Attribute Declarations
		add(new AttributeDefinition("xsdId", 14));
		add(new AttributeDefinition("namespace", 14));
		add(new AttributeDefinition("schemaLocation", 14));
	}
}
