/*
 * Describes an element type named ORMNamedQuery, backed by IssueItem, by passing fixed settings to
 * ClassDescriptor and then registering its attributes in order.
 */
package app.model;

public class NamedQueryMetadata extends ClassDescriptor {

	public NamedQueryMetadata() {
		super(IssueItem.class, "ORMNamedQuery", false, 0,
				new String[] {}, 1, false, new String[] {},
				new String[] {}, false, false, true, false);
		// Sets an empty description, then adds plain attributes and references; each
		// ReferenceDefinition carries a one-element array naming a type such as Comment or
		// PMStatus.
		setDescription("");
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7,new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7,new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references", 7,
				new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9,
				new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9,
				new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority", 9,
				new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion", 9,new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration", 9,new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9,new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// query is registered last, after the pm and userID entries, so it ends the attribute
		// order.
		addAttribute(new AttributeDefinition("query", 14));
		
		
	}
}
