/*
 * Describes the BPELPropertyAlias model type for ProjectItem7. The constructor registers the type
 * with fixed descriptor settings, gives it the display name Alias, and lists its attributes in a
 * fixed order. Plain values go through AttributeDefinition, and links to other model types through
 * ReferenceDefinition.
 */
package app.model;

public class BpelPropertyAliasDefinition extends ClassDescriptor {

	public BpelPropertyAliasDefinition() {
		super(ProjectItem7.class, "BPELPropertyAlias", false, 0, new String[0], 1, false, new String[0], new String[0], false, false, true, false);
		setDisplayName("Alias");
		// The first twenty entries are the shared quality, comment, documentation, voice,
		// reference, transit, project-management and user-ID properties. Their names match the
		// property keys declared in the model interfaces.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// Only these last four entries are specific to this type: property, query, part and
		// messageType.
		addAttribute(new ReferenceDefinition("property", 9, new String[] {"BPProperty"}));
		addAttribute(new AttributeDefinition("query", 14));
		addAttribute(new ReferenceDefinition("part", 9, new String[] {"BPELPart"}));
		addAttribute(new ReferenceDefinition("messageType", 9, new String[] {"BPMessage"}));
	}
}
