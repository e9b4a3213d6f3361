package app.model;

/**
 * Type metadata for AcceptEventAction: implementing class, allowed child types and diagram lists,
 * then the property list.
 */
public class AcceptEventActionDefinition
    extends ClassDescriptor
{
	public AcceptEventActionDefinition()
	{
		// The second diagram list omits ActivityDiagram, which appears in the first.
		super(AcceptEventActionElement2.class, "AcceptEventAction", true, 0, new String[]{"InputPin", "OutputPin", "ValuePin",}, 0, true,
				new String[]{"CommunicationDiagram", "InteractionDiagram", "ActivityDiagram",}, new String[]{"CommunicationDiagram", "InteractionDiagram",}, false,
				true, true, false);

		setDisplayName("AcceptEventAction");

		// The string arrays name the element types a reference may point to. The numeric codes are
		// passed through unchanged.
		addProperty(new ReferenceDefinition("actionType", 10,
				new String[]{"CallBehaviorAction", "CallOperationAction",}));
		addProperty(new ReferenceDefinition("parameterSets", 7, new String[]{"ParameterSet",}));
		addProperty(new AttributeDefinition("effect", 14));
		addProperty(new AttributeDefinition("mustIsolate", 1));
		addProperty(new AttributeDefinition("leaf", 1));

		// Visibility starts as Visibility.DEFAULT.
		addProperty(new EnumPropertyDef("visibility", 18, Visibility.DEFAULT));
		// Stereotypes passes null instead of a type list.
		addProperty(new ReferenceDefinition("stereotypes", 8, null));
		addProperty(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer",}));
		addProperty(new AttributeDefinition("qualityScore", 5));
		addProperty(new AttributeDefinition("qualityReason", 14));
		addProperty(new ReferenceDefinition("comments", 7, new String[]{"Comment",}));
		addProperty(new AttributeDefinition("documentation", 16));
		addProperty(new ReferenceDefinition("voices", 7, new String[]{"Voice",}));
		addProperty(new ReferenceDefinition("references", 7, new String[]{"Reference",}));
		addProperty(new AttributeDefinition("transitFrom", 14));
		addProperty(new AttributeDefinition("transitTo", 14));
		addProperty(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus",}));
		addProperty(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty",}));
		addProperty(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority",}));
		addProperty(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion",}));
		addProperty(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration",}));
		addProperty(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase",}));
		addProperty(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline",}));
		addProperty(new AttributeDefinition("pmAuthor", 14));
		addProperty(new AttributeDefinition("pmCreateDateTime", 14));
		addProperty(new AttributeDefinition("pmLastModified", 14));
		addProperty(new AttributeDefinition("userID", 14));
		addProperty(new AttributeDefinition("userIDLastNumericValue", 5));
		addProperty(new ReferenceDefinition("trigger", 10, new String[]{"Event",}));
		addProperty(new AttributeDefinition("unmarshall", 1));
	}
}
