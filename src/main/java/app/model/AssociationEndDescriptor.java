package app.model;

/**
 * Property table for AssociationEnd. The names must match the keys the model code uses, such as
 * "stereotypes" for the facade's value holder lookup and the constants in AssociationEndModel.
 */
public class AssociationEndDescriptor extends ModelDescriptorBase {


	public AssociationEndDescriptor() {
		super(AssociationEnd.class, "AssociationEnd", false, 0,
			new String[0], 1, false, new String[0], new String[0],
			false, false, true, false, 1);

		setDescription("");
		addProperty(new ReferenceDefinition("stereotypes",
			8, null));
		addProperty(new ReferenceDefinition("taggedValues",
			10,
			new String[] { "TaggedValueContainer" }));
		addProperty(new AttributeDefinition("qualityScore",
			5));
		addProperty(new AttributeDefinition("qualityReason",
			14));
		addProperty(new ReferenceDefinition("comments",
			7,
			new String[] { "Comment" }));
		addProperty(new AttributeDefinition("documentation",
			16));
		addProperty(new ReferenceDefinition("voices",
			7,
			new String[] { "Voice" }));
		addProperty(new ReferenceDefinition("references",
			7,
			new String[] { "Reference" }));
		addProperty(new AttributeDefinition("transitFrom",
			14));
		addProperty(new AttributeDefinition("transitTo",
			14));
		addProperty(new ReferenceDefinition("pmStatus",
			9,
			new String[] { "PMStatus" }));
		addProperty(new ReferenceDefinition("pmDifficulty",
			9,
			new String[] { "PMDifficulty" }));
		addProperty(new ReferenceDefinition("pmPriority",
			9,
			new String[] { "PMPriority" }));
		addProperty(new ReferenceDefinition("pmVersion",
			9,
			new String[] { "PMVersion" }));
		addProperty(new ReferenceDefinition("pmIteration",
			9,
			new String[] { "PMIteration" }));
		addProperty(new ReferenceDefinition("pmPhase",
			9,
			new String[] { "PMPhase" }));
		addProperty(new ReferenceDefinition("pmDiscipline",
			9,
			new String[] { "PMDiscipline" }));
		addProperty(new AttributeDefinition("pmAuthor",
			14));
		addProperty(new AttributeDefinition("pmCreateDateTime",
			14));
		addProperty(new AttributeDefinition("pmLastModified",
			14));
		addProperty(new AttributeDefinition("userID",
			14));
		addProperty(new AttributeDefinition("userIDLastNumericValue",
			5));
		addProperty(new AttributeDefinition("providePropertyGetterMethod",
			1));
		addProperty(new AttributeDefinition("providePropertySetterMethod",
			1));
		addProperty(new ReferenceDefinition("ormDetail",
			10,
			new String[] { "ORMAssociationEndDetail" }));
		addProperty(new ReferenceDefinition("propertyStrings",
			10,
			new String[] { "AssociationEndPropertyStrings" }));
		addProperty(new ReferenceDefinition("ejbCodeDetail",
			10,
			new String[] { "EJBAssociationEndCodeDetail" }));
		addProperty(new AttributeDefinition("codeSignature",
			15));
		addProperty(new AttributeDefinition("connectToCodeModel",
			5));
		addProperty(new ReferenceDefinition("referencedAttribute",
			9,
			new String[] { "Attribute" }));
		addProperty(new ReferenceDefinition("multiplicityDetail",
			10,
			new String[] { "Multiplicity" }));
		addProperty(new AttributeDefinition("multiplicity",
			19));
		addProperty(new AttributeDefinition("typeModifier",
			18));
		// Visibility is stored as an enum of Visibility.VALUES, the same type the facade's setName
		// parses into.
		addProperty(new EnumPropertyDef("visibility",
			18, Visibility.VALUES));

		// Aggregation kind is limited to AggregationKind.VALUES.
		addProperty(new EnumPropertyDef("aggregationKind",
			18, AggregationKind.VALUES));
		addProperty(new AttributeDefinition("navigable",
			5));
		addProperty(new ReferenceDefinition("qualifier",
			10,
			new String[] { "Qualifier" }));
		addProperty(new AttributeDefinition("javaCodeAttributeName",
			14));
		addProperty(new AttributeDefinition("derived",
			1));
		addProperty(new AttributeDefinition("defaultValue",
			14));
		addProperty(new AttributeDefinition("derivedUnion",
			1));
		addProperty(new AttributeDefinition("readOnly",
			1));
		addProperty(new AttributeDefinition("static",
			1));
		addProperty(new AttributeDefinition("leaf",
			1));
		addProperty(new AttributeDefinition("type",
			20));
	}
}
