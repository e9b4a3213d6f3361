package app.model;

/**
 * Descriptor for "ActionTypeUninterpreted", backed by Scenario, with the label "Uninterpreted".
 */
public class ActionTypeUninterpreted extends ClassDescriptor {

	public ActionTypeUninterpreted() {
		// Passes 1 in the sixth position, where the other descriptors here pass 0. Arguments are
		// matched by position only.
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
		setLabel("Uninterpreted");
		// The four action fields come first. They are followed by the same quality, comment, pm
		// and userID block registered for ArchiMateBusinessFunction.
		addProperty(new AttributeDefinition("recurrenceCondition", 14));
		addProperty(new AttributeDefinition("script", 14));
		addProperty(new AttributeDefinition("iteration", 1));
		addProperty(new AttributeDefinition("asynchronous", 1));
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7, new String[]{"Comment"}));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[]{"Voice"}));
		addProperty(new ReferenceDefinition("references", 7, new String[]{"Reference"}));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus"}));
		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty"}));
		addProperty(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority"}));
		addProperty(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion"}));
		addProperty(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration"}));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase"}));
		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline"}));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
		// target is appended after that shared block, so registration order puts it last.
		addProperty(new AttributeDefinition("target", 14));
	}
}
