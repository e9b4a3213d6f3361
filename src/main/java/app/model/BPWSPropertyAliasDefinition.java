package app.model;

/**
 * Descriptor for BPWSPropertyAlias, backed by BpwsPropertyAlias. Around the shared
 * extended-element properties it adds import attributes first, then BPWS references and a query
 * last.
 */
public class BPWSPropertyAliasDefinition extends ClassDescriptor
{
	public BPWSPropertyAliasDefinition()
	{
		super(	BpwsPropertyAlias.class,
				"BPWSPropertyAlias",
				true,
				0,
				new String[]
				{
					"XMLModelElement",
					"XMLModelAttribute",
					"XMLModelText",
					"XMLNamespaceAttribute",
					"ValueSpecification",
					"BPWSQuery"
				},
				1,
				false,
				new String[0],
				new String[0],
				false,
				false,
				true,
				false);
				
		setLabel("");

		// Attribute code 1 is used only for import here; importLocation and query use 14.
		addProperty(new AttributeDefinition(
			"import",
			1));
		addProperty(new AttributeDefinition(
			"importLocation",
			14));
		// This block registers the same ExtendedElement2 properties with the same codes as
		// MessageTriggerDefinition, property for property.
		addProperty(new ReferenceDefinition(
		 	ExtendedElement2.STEREOTYPES,
		 	8,
		 	null));
		addProperty(new ReferenceDefinition(
		 	ExtendedElement2.TAGGED_VALUES,
		 	10,
		 	new String[] { "TaggedValueContainer" }));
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
		// Each BPWS reference uses code 9 and names the element types it accepts; type takes
		// either a simple or a complex XSD type.
		addProperty(new ReferenceDefinition(
			"propertyName",
			9,
			new String[] { "BPWSProperty" }));
		addProperty(new ReferenceDefinition(
			"messageType",
			9,
			new String[] { "WSDLMessage" }));
		addProperty(new ReferenceDefinition(
			"part",
			9,
			new String[] { "WSDLPart" }));
		addProperty(new ReferenceDefinition(
			"element",
			9,
			new String[] { "XSDElement" }));
		addProperty(new ReferenceDefinition(
			"type",
			9,
			new String[]
			{
				"XSDSimpleType",
				"XSDComplexType"
			}));
		// query is a plain attribute, registered last after the references.
		addProperty(new AttributeDefinition(
			"query",
			14));
	} // end of constructor

} // end of class BPWSPropertyAliasDefinition
