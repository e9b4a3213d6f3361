/*
 * Builds the attribute descriptor for WorkItem64 objects registered under the name
 * "MessageTrigger". The constructor passes fixed settings with empty type-name lists to
 * ClassDescriptor. It then registers only the shared extended-element attributes keyed by
 * ExtendedElement2 constants, in the same order and with the same codes as the shared block in
 * BPWSPropertyAliasDefinition.
 */
package app.model;

public class MessageTriggerDefinition extends ClassDescriptor
{
	public MessageTriggerDefinition()
	{
		super(	WorkItem64.class,
				"MessageTrigger",
				false,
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
				
		setDisplayName("");

		// Stereotypes carry a null type list, unlike every other reference here, each of which
		// names one target type.
		addAttribute(new ReferenceDefinition(
			 ExtendedElement2.STEREOTYPES,
			8,
			null));
		addAttribute(new ReferenceDefinition(
		 	ExtendedElement2.TAGGED_VALUES,
		 	10,
		 	new String[] { "TaggedValueContainer" }));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.QUALITY_SCORE,
			5));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.QUALITY_REASON,
			14));
		addAttribute(new ReferenceDefinition(
		 	ExtendedElement2.COMMENTS,
		 	7,
		 	new String[] { "Comment" }));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.DOCUMENTATION,
			16));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.VOICES,
			7,
			new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition(
			 ExtendedElement2.REFERENCES,
			7,
			new String[] { "Reference" }));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.TRANSIT_FROM,
			14));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.TRANSIT_TO,
			14));
		// Each of the seven PM references accepts exactly one named type, from PMStatus through
		// PMDiscipline.
		addAttribute(new ReferenceDefinition(
		 	ExtendedElement2.PM_STATUS,
		 	9,
		 	new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.PM_DIFFICULTY,
			9,
			new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.PM_PRIORITY,
			9,
			new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.PM_VERSION,
			9,
			new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.PM_ITERATION,
			9,
			new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.PM_PHASE,
			9,
			new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition(
			ExtendedElement2.PM_DISCIPLINE,
			9,
			new String[] { "PMDiscipline" }));
		// The remaining PM and user-id entries are plain attributes, not references.
		addAttribute(new AttributeDefinition(
			ExtendedElement2.PM_AUTHOR,
			14));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.PM_CREATE_DATE_TIME,
			14));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.PM_LAST_MODIFIED,
			14));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.USER_ID,
			14));
		addAttribute(new AttributeDefinition(
			ExtendedElement2.USER_ID_LAST_NUMERIC_VALUE,
			5));
	} // end of constructor

} // end of class MessageTriggerDefinition
