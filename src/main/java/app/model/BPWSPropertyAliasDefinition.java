/*
 * Builds the attribute descriptor for BpwsPropertyAliasModel objects registered under the name
 * "BPWSPropertyAlias". The constructor passes fixed settings and a list of six type names to
 * ClassDescriptor. It then registers each attribute through addAttribute, in this order: two
 * alias-specific plain attributes, the shared extended-element block keyed by ExtendedElement2
 * constants, and six alias fields. AttributeDefinition entries carry a name and an int code, and
 * ReferenceDefinition entries also carry the type names the reference may point to.
 */
package app.model;

public class BPWSPropertyAliasDefinition extends ClassDescriptor
{
	public BPWSPropertyAliasDefinition()
	{
		// Compared with MessageTriggerDefinition, only the third argument, the type-name list and
		// the int after it differ; the remaining arguments match position for position.
		super(	BpwsPropertyAliasModel.class,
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
				
		setDisplayName("");

		addAttribute(new AttributeDefinition(
			"import",
			1));
		addAttribute(new AttributeDefinition(
			"importLocation",
			14));
		// Stereotypes are registered with a null type list, while every other reference in this
		// descriptor names its target types.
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
		// From here on the attribute names are literal strings, not shared ExtendedElement2
		// constants.
		addAttribute(new ReferenceDefinition(
			"propertyName",
			9,
			new String[] { "BPWSProperty" }));
		addAttribute(new ReferenceDefinition(
			"messageType",
			9,
			new String[] { "WSDLMessage" }));
		addAttribute(new ReferenceDefinition(
			"part",
			9,
			new String[] { "WSDLPart" }));
		addAttribute(new ReferenceDefinition(
			"element",
			9,
			new String[] { "XSDElement" }));
		// This is the only reference here with two allowed targets: a value may point to either an
		// XSDSimpleType or an XSDComplexType.
		addAttribute(new ReferenceDefinition(
			"type",
			9,
			new String[]
			{
				"XSDSimpleType",
				"XSDComplexType"
			}));
		addAttribute(new AttributeDefinition(
			"query",
			14));
	} // end of constructor

} // end of class BPWSPropertyAliasDefinition
