package app.model;

public class NamedQueryMetadata extends ClassDescriptor {

	public NamedQueryMetadata() {
		// Registers the name "ORMNamedQuery" with IssueItem.class as the class argument.
		super(IssueItem.class, "ORMNamedQuery", false, 0,
				new String[] {}, 1, false, new String[] {},
				new String[] {}, false, false, true, false);
		setDescription("");
		// Each property pairs a name with a numeric code. Properties are added one by one in this
		// order after the super call.
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		// Reference properties give their target type names as a string array, here with one
		// entry.
		addProperty(new ReferenceDefinition("comments", 7,new String[] { "Comment" }));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7,new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references", 7,
				new String[] { "Reference" }));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9,
				new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty", 9,
				new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority", 9,
				new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion", 9,new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration", 9,new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline", 9,new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
		// "query" is added last, after the other properties.
		addProperty(new AttributeDefinition("query", 14));
		
		
	}
}
