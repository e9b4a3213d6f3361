package app.model;

/**
 * Descriptor for the "ArchiMateBusinessFunction" type, backed by FunctionElement3. Its label,
 * "Function", differs from the type name.
 */
public class ArchiMateBusinessFunctionType extends ClassDescriptor {

	public ArchiMateBusinessFunctionType() {
		// ClassDescriptor takes these arguments by position only. Keep their order, because
		// swapping two booleans or two name lists still compiles.
		super(FunctionElement3.class,
				"ArchiMateBusinessFunction",
				true,
				0,
				new String[]{"ArchiMateBusinessProcess","ArchiMateBusinessFunction","ArchiMateBusinessEvent"},
				0,
				true,
				new String[]{"ArchiMateDiagram"},
				new String[]{"ArchiMateDiagram"},
				false,
				true,
				true,
				false);
		setLabel("Function");
		// Properties are registered in this order. Each number is a type code passed as given.
		// Each string array names the types a reference may hold; stereotypes passes null instead
		// of a list.
		addProperty(new ReferenceDefinition("stereotypes", 8, null));
		addProperty(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer"}));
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
	}
}
