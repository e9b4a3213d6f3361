/*
 * Registers the BPCompensationTrigger model element: ties it to CalloutBase, sets its display name
 * and declares its properties in order, each as a plain attribute or as a reference that names the
 * element types it may point to.
 */
package app.model;

/**
 *
 * Describes the <em>BPCompensationTrigger</em> model element and its properties.
 *
 */
public class CompensationTriggerDescriptor extends ClassDescriptor {

	public CompensationTriggerDescriptor() {
		// Passes the implementing class and element name, followed by flags, counts and empty name
		// arrays that ClassDescriptor interprets.
		super(
				CalloutBase.class,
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

		setDisplayName("Compensation");

		// The names from qualityScore to userIDLastNumericValue use the same strings as the key
		// constants in WorkItemAccessors.
		addAttribute(new AttributeDefinition("qualityScore",  5));
		addAttribute(new AttributeDefinition("qualityReason",  14));
		addAttribute(new ReferenceDefinition(
				"comments",
				7,
				new String[]{"Comment"}));
		addAttribute(new AttributeDefinition("documentation",  16));
		addAttribute(new ReferenceDefinition(
				"voices",
				7,
				new String[]{"Voice"}));
		addAttribute(new ReferenceDefinition(
				"references",
				7,
				new String[]{"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom",  14));
		addAttribute(new AttributeDefinition("transitTo",  14));
		addAttribute(new ReferenceDefinition(
				"pmStatus",
				9,
				new String[]{"PMStatus"}));
		addAttribute(new ReferenceDefinition(
				"pmDifficulty",
				9,
				new String[]{"PMDifficulty"}));
		addAttribute(new ReferenceDefinition(
				"pmPriority",
				9,
				new String[]{"PMPriority"}));
		addAttribute(new ReferenceDefinition(
				"pmVersion",
				9,
				new String[]{"PMVersion"}));
		addAttribute(new ReferenceDefinition(
				"pmIteration",
				9,
				new String[]{"PMIteration"}));
		addAttribute(new ReferenceDefinition(
				"pmPhase",
				9,
				new String[]{"PMPhase"}));
		addAttribute(new ReferenceDefinition(
				"pmDiscipline",
				9,
				new String[]{"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor",  14));
		addAttribute(new AttributeDefinition("pmCreateDateTime",  14));
		addAttribute(new AttributeDefinition("pmLastModified",  14));
		addAttribute(new AttributeDefinition("userID",  14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue",  5));

		// The activity reference accepts either a BPSubProcess or a BPTask, while scope below
		// accepts only a BPSubProcess.
		addAttribute(new ReferenceDefinition(
				"activity",
				9,
				new String[]{"BPSubProcess", "BPTask"}));
		addAttribute(new ReferenceDefinition(
				"scope",
				9,
				new String[]{"BPSubProcess"}));

		// Two properties of the trigger itself follow the shared work item properties.
		addAttribute(new AttributeDefinition("triggerType",  5));
		addAttribute(new AttributeDefinition("waitForCompletion",  1));

	}
}
