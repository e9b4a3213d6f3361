/*
 * Registers the metadata for DependencyElement under the type name "Dependency". The constructor
 * passes fixed flags and empty name lists to LinkClassDescriptor, then adds one connection rule
 * and the property definitions.
 */
package app.model;

/**
 * The meta class/definition for <code>Dependency</code>.
 */
public class DependencyClassDefinition extends LinkClassDescriptor {

	/**
	 * Default constructor.
	 */
	public DependencyClassDefinition() {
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

		// This is the only connection rule registered, and both of its type patterns are the
		// wildcard "*".
		addConnectionRule(new WildcardPairMatcher(false, "*", "*", null, null));
		addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
		// Each reference definition takes a property name, a numeric kind code and a list of type
		// names; stereotypes passes null for that list.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
		
		// Attribute Declarations for Dependency
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));

		// Association Declarations for Dependency
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		
		// Each of the seven pm* references names a single type that matches its property name. The
		// three pm* entries after them are plain attribute definitions.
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
	}
}
