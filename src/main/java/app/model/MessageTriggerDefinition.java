package app.model;

/**
 * Descriptor for MessageTrigger, backed by WorkItem64; it registers only the shared
 * extended-element properties.
 */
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
				
		setLabel("");

		// Names come from ExtendedElement2; reference definitions list accepted type names, except
		// STEREOTYPES, which passes null.
		addProperty(new ReferenceDefinition(
			 ExtendedElement2.STEREOTYPES,
			8,
			null));
		addProperty(new ReferenceDefinition(
		 	ExtendedElement2.TAGGED_VALUES,
		 	10,
		 	new String[] { "TaggedValueContainer" }));
		// Attribute codes here: 5 for QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE, 16 for
		// DOCUMENTATION, 14 for the rest.
		addProperty(new AttributeDefinition(
			ExtendedElement2.QUALITY_SCORE,
			5));
		addProperty(new AttributeDefinition(
			ExtendedElement2.QUALITY_REASON,
			14));
		addProperty(new ReferenceDefinition(
		 	ExtendedElement2.COMMENTS,
		 	7,
		 	new String[] { "Comment" }));
		addProperty(new AttributeDefinition(
			ExtendedElement2.DOCUMENTATION,
			16));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.VOICES,
			7,
			new String[] { "Voice" }));
		addProperty(new ReferenceDefinition(
			 ExtendedElement2.REFERENCES,
			7,
			new String[] { "Reference" }));
		addProperty(new AttributeDefinition(
			ExtendedElement2.TRANSIT_FROM,
			14));
		addProperty(new AttributeDefinition(
			ExtendedElement2.TRANSIT_TO,
			14));
		// Every PM_* reference uses code 9 with exactly one type name.
		addProperty(new ReferenceDefinition(
		 	ExtendedElement2.PM_STATUS,
		 	9,
		 	new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.PM_DIFFICULTY,
			9,
			new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.PM_PRIORITY,
			9,
			new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.PM_VERSION,
			9,
			new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.PM_ITERATION,
			9,
			new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.PM_PHASE,
			9,
			new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition(
			ExtendedElement2.PM_DISCIPLINE,
			9,
			new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition(
			ExtendedElement2.PM_AUTHOR,
			14));
		addProperty(new AttributeDefinition(
			ExtendedElement2.PM_CREATE_DATE_TIME,
			14));
		addProperty(new AttributeDefinition(
			ExtendedElement2.PM_LAST_MODIFIED,
			14));
		addProperty(new AttributeDefinition(
			ExtendedElement2.USER_ID,
			14));
		addProperty(new AttributeDefinition(
			ExtendedElement2.USER_ID_LAST_NUMERIC_VALUE,
			5));
	} // end of constructor

} // end of class MessageTriggerDefinition
