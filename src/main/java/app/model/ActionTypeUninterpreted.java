/*
 * Describes the model class registered as ActionTypeUninterpreted and backed by Scenario. The
 * superclass receives the class, the code, the flags and empty name lists, and the constructor
 * then adds the display name and the class's attributes and references.
 */
package app.model;

public class ActionTypeUninterpreted extends ClassDescriptor {

	public ActionTypeUninterpreted() {
		super(
			Scenario.class, 
			"ActionTypeUninterpreted", 
			false, 
			0, 
			new String[] {
			}, 
			1, 
			false, 
			new String[] {
			}, 
			new String[] {
			}, 
			false, 
			false, 
			true, 
			false
		);
		// Users see Uninterpreted, not the longer class code.
		setDisplayName("Uninterpreted");
		// Each attribute pairs a property name with a numeric code that is passed to
		// AttributeDefinition unchanged, and attributes are added in the order written.
		addAttribute(new AttributeDefinition("recurrenceCondition", 14));
		addAttribute(new AttributeDefinition("script", 14));
		addAttribute(new AttributeDefinition("iteration", 1));
		addAttribute(new AttributeDefinition("asynchronous", 1));
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Reference definitions also name the class they point to, here Comment; each pm reference
		// below points to a class named after its property.
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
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
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// target comes last and does not appear in the ArchiMate business function descriptor.
		addAttribute(new AttributeDefinition("target", 14));
	}
}
