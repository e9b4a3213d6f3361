/*
 * Builds the descriptor for the type named Callout, bound to ProjectElement8, by passing fixed
 * settings to ClassDescriptor and then registering each property in turn. Each property is either
 * an AttributeDescriptor, which carries a name and a number, or a ReferenceDefinition, which also
 * carries an array of type names.
 */
package app.model;

public class CalloutDefinition extends ClassDescriptor {

	public CalloutDefinition() {
		super(	ProjectElement8.class,
				"Callout",
				true,
				0,
				new String[0],
				0,
				false,
				new String[0],
				new String[0],
				false,
				false,
				true,
				false);
		this.setDisplayName("");
		// stereotypes and taggedValues come first and have no constant in Callout. stereotypes is
		// the only reference given null instead of a type-name array.
		this.addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		this.addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
		// From here on, the names equal the Callout constants in the order that interface declares
		// them, stopping before attributes.
		this.addAttribute(new AttributeDescriptor("qualityScore", 5));
		this.addAttribute(new AttributeDescriptor("qualityReason", 14));
		this.addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		this.addAttribute(new AttributeDescriptor("documentation", 16));
		this.addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		this.addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		this.addAttribute(new AttributeDescriptor("transitFrom", 14));
		this.addAttribute(new AttributeDescriptor("transitTo", 14));
		this.addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		this.addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		this.addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		this.addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		this.addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		this.addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		this.addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		this.addAttribute(new AttributeDescriptor("pmAuthor", 14));
		this.addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
		this.addAttribute(new AttributeDescriptor("pmLastModified", 14));
		this.addAttribute(new AttributeDescriptor("userID", 14));
		this.addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
	}
}
