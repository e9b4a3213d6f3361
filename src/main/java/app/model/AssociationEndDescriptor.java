/*
 * Registers the property schema of AssociationEnd with ModelDescriptorBase: the constructor hands
 * the class, the type name "AssociationEnd" and a set of flags and counts to the base, then adds
 * one definition per property in a fixed order. Plain values use AttributeDefinition, links to
 * other model elements use ReferenceDefinition with the type names they accept, and two choice
 * properties use EnumPropertyDef with their permitted values. The names match keys used elsewhere,
 * such as "stereotypes", which AssociationEndFacade reads back through getProperty.
 */
package app.model;

public class AssociationEndDescriptor extends ModelDescriptorBase {


	public AssociationEndDescriptor() {
		// The base receives the model class with the type name that identifies it; the numeric,
		// boolean and empty-array arguments are passed to ModelDescriptorBase as given.
		super(AssociationEnd.class, "AssociationEnd", false, 0,
			new String[0], 1, false, new String[0], new String[0],
			false, false, true, false, 1);

		setDescription("");
		// Unlike every other reference here, stereotypes passes null instead of a list of accepted
		// type names.
		addAttribute(new ReferenceDefinition("stereotypes",
			8, null));
		addAttribute(new ReferenceDefinition("taggedValues",
			10,
			new String[] { "TaggedValueContainer" }));
		addAttribute(new AttributeDefinition("qualityScore",
			5));
		addAttribute(new AttributeDefinition("qualityReason",
			14));
		addAttribute(new ReferenceDefinition("comments",
			7,
			new String[] { "Comment" }));
		addAttribute(new AttributeDefinition("documentation",
			16));
		addAttribute(new ReferenceDefinition("voices",
			7,
			new String[] { "Voice" }));
		addAttribute(new ReferenceDefinition("references",
			7,
			new String[] { "Reference" }));
		addAttribute(new AttributeDefinition("transitFrom",
			14));
		addAttribute(new AttributeDefinition("transitTo",
			14));
		addAttribute(new ReferenceDefinition("pmStatus",
			9,
			new String[] { "PMStatus" }));
		addAttribute(new ReferenceDefinition("pmDifficulty",
			9,
			new String[] { "PMDifficulty" }));
		addAttribute(new ReferenceDefinition("pmPriority",
			9,
			new String[] { "PMPriority" }));
		addAttribute(new ReferenceDefinition("pmVersion",
			9,
			new String[] { "PMVersion" }));
		addAttribute(new ReferenceDefinition("pmIteration",
			9,
			new String[] { "PMIteration" }));
		addAttribute(new ReferenceDefinition("pmPhase",
			9,
			new String[] { "PMPhase" }));
		addAttribute(new ReferenceDefinition("pmDiscipline",
			9,
			new String[] { "PMDiscipline" }));
		addAttribute(new AttributeDefinition("pmAuthor",
			14));
		addAttribute(new AttributeDefinition("pmCreateDateTime",
			14));
		addAttribute(new AttributeDefinition("pmLastModified",
			14));
		addAttribute(new AttributeDefinition("userID",
			14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue",
			5));
		addAttribute(new AttributeDefinition("providePropertyGetterMethod",
			1));
		addAttribute(new AttributeDefinition("providePropertySetterMethod",
			1));
		addAttribute(new ReferenceDefinition("ormDetail",
			10,
			new String[] { "ORMAssociationEndDetail" }));
		addAttribute(new ReferenceDefinition("propertyStrings",
			10,
			new String[] { "AssociationEndPropertyStrings" }));
		addAttribute(new ReferenceDefinition("ejbCodeDetail",
			10,
			new String[] { "EJBAssociationEndCodeDetail" }));
		addAttribute(new AttributeDefinition("codeSignature",
			15));
		addAttribute(new AttributeDefinition("connectToCodeModel",
			5));
		addAttribute(new ReferenceDefinition("referencedAttribute",
			9,
			new String[] { "Attribute" }));
		addAttribute(new ReferenceDefinition("multiplicityDetail",
			10,
			new String[] { "Multiplicity" }));
		// multiplicity is a plain attribute, while multiplicityDetail above links to Multiplicity
		// elements; both are registered side by side.
		addAttribute(new AttributeDefinition("multiplicity",
			19));
		addAttribute(new AttributeDefinition("typeModifier",
			18));
		// visibility and aggregationKind carry the VALUES array of their enum, which gives the
		// descriptor the list of permitted choices for each.
		addAttribute(new EnumPropertyDef("visibility",
			18, Visibility.VALUES));

		addAttribute(new EnumPropertyDef("aggregationKind",
			18, AggregationKind.VALUES));
		addAttribute(new AttributeDefinition("navigable",
			5));
		addAttribute(new ReferenceDefinition("qualifier",
			10,
			new String[] { "Qualifier" }));
		addAttribute(new AttributeDefinition("javaCodeAttributeName",
			14));
		addAttribute(new AttributeDefinition("derived",
			1));
		addAttribute(new AttributeDefinition("defaultValue",
			14));
		addAttribute(new AttributeDefinition("derivedUnion",
			1));
		addAttribute(new AttributeDefinition("readOnly",
			1));
		addAttribute(new AttributeDefinition("static",
			1));
		addAttribute(new AttributeDefinition("leaf",
			1));
		// Registration order follows the add calls, so type ends up as the last definition.
		addAttribute(new AttributeDefinition("type",
			20));
	}
}
