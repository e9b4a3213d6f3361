package app.model;

/**
 *
 * Describes the <em>BPCompensationTrigger</em> model element and its properties.
 *
 */
public class CompensationTriggerDescriptor extends ClassDescriptor {

	public CompensationTriggerDescriptor() {
		super(
				CompensationTriggerElement.class,
				"BPCompensationTrigger",
				false,
				0,
				new String[0],
				1,
				false,
				new String[0],
				new String[0],
				false,
				false,
				true,
				false);

		// Display name shown for this element; the type name stays "BPCompensationTrigger".
		setDisplayName("Compensation");

		// These names must match the key constants of WorkItemAttributes, including the
		// capitalised "userID". No message path or message property is registered here.
		addProperty(new AttributeDefinition("qualityScore",  5));
		addProperty(new AttributeDefinition("qualityReason",  14));
		addProperty(new ReferenceDefinition(
				"comments",
				7,
				new String[]{"Comment"}));
		addProperty(new AttributeDefinition("documentation",  16));
		addProperty(new ReferenceDefinition(
				"voices",
				7,
				new String[]{"Voice"}));
		addProperty(new ReferenceDefinition(
				"references",
				7,
				new String[]{"Reference"}));
		addProperty(new AttributeDefinition("transitFrom",  14));
		addProperty(new AttributeDefinition("transitTo",  14));
		addProperty(new ReferenceDefinition(
				"pmStatus",
				9,
				new String[]{"PMStatus"}));
		addProperty(new ReferenceDefinition(
				"pmDifficulty",
				9,
				new String[]{"PMDifficulty"}));
		addProperty(new ReferenceDefinition(
				"pmPriority",
				9,
				new String[]{"PMPriority"}));
		addProperty(new ReferenceDefinition(
				"pmVersion",
				9,
				new String[]{"PMVersion"}));
		addProperty(new ReferenceDefinition(
				"pmIteration",
				9,
				new String[]{"PMIteration"}));
		addProperty(new ReferenceDefinition(
				"pmPhase",
				9,
				new String[]{"PMPhase"}));
		addProperty(new ReferenceDefinition(
				"pmDiscipline",
				9,
				new String[]{"PMDiscipline"}));
		addProperty(new AttributeDefinition("pmAuthor",  14));
		addProperty(new AttributeDefinition("pmCreateDateTime",  14));
		addProperty(new AttributeDefinition("pmLastModified",  14));
		addProperty(new AttributeDefinition("userID",  14));
		addProperty(new AttributeDefinition("userIDLastNumericValue",  5));

		// activity accepts either a subprocess or a task; scope accepts only a subprocess.
		addProperty(new ReferenceDefinition(
				"activity",
				9,
				new String[]{"BPSubProcess", "BPTask"}));
		addProperty(new ReferenceDefinition(
				"scope",
				9,
				new String[]{"BPSubProcess"}));

		// triggerType and waitForCompletion are specific to this element and follow the shared
		// work item properties.
		addProperty(new AttributeDefinition("triggerType",  5));
		addProperty(new AttributeDefinition("waitForCompletion",  1));

	}
}
