package app.model;

/**
 * The meta class/definition for <code>Dependency</code>.
 */
public class DependencyClassDefinition extends ModelContext {

	/**
	 * Default constructor.
	 */
	public DependencyClassDefinition() {
		// Registers DependencyElement under the type name "Dependency".
		super(DependencyElement.class,
			"Dependency",
			false,
			0,
			new String[]{
			},
			0,
			false,
			new String[]{},
			new String[]{},

			false,
			true,

			false,
			false);
		setDescription("");

		add(new WildcardPairMatcher(false, "*", "*", null, null));
		// From here to userIDLastNumericValue the list matches the one in XsdImportDefinition, so
		// a common property added here belongs there too.
		add(new EnumPropertyDef("visibility", 18, VisibilityKinds.VisibilityLevel));
		add(new ReferenceDefinition("stereotypes", 8, null));
		add(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
		
		// Attribute Declarations for Dependency
		add(new AttributeDefinition("qualityScore", 5));
		add(new AttributeDefinition("qualityReason", 14));

		// Association Declarations for Dependency
		add(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		add(new AttributeDefinition("documentation", 16));
		add(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		add(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		add(new AttributeDefinition("transitFrom", 14));
		add(new AttributeDefinition("transitTo", 14));
		
		// All the pm references share the same number and each allows one type named after the
		// property.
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
	}
}
