/*
 * Describes the use case property configuration type to the model registry. The superclass call
 * binds the WorkItem12 class and its single allowed child type. The constructor then adds, in a
 * fixed order, plain attributes, each with a numeric kind, and references, each with a numeric
 * kind and its allowed target types.
 */
package app.model;

/**
 * Descriptor for "UseCasePropConfig", backed by WorkItem12: the project's use case property
 * configuration, whose only child type is "UseCaseRank".
 */
public class UseCasePropConfigDescriptor extends ClassDescriptor {
	public UseCasePropConfigDescriptor() {
		// Of the array arguments only the first is filled, with UseCaseRank; the two trailing
		// String arrays are empty.
		super(WorkItem12.class, "UseCasePropConfig", true, 0,
				new String[] { "UseCaseRank" }, 0, false, new String[0], new String[0],
				false, false, false, false);
		setDescription("");
		// The stereotypes reference passes null where every other reference passes an array of
		// allowed target types.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] { "TaggedValueContainer" }));
		// Numeric kinds repeat across entries of the same sort; for example, 14 is used by the
		// transit, author, date and user id text attributes.
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7, new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		// The seven pm references all use kind 9, and each allows exactly one target type, named
		// after the attribute with a PM prefix.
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
	}
}
