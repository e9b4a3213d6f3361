/*
 * Describes the AcceptEventAction element kind to the ClassDescriptor machinery. The constructor
 * hands the base the element class, the type name, child pin kinds, integer and boolean settings
 * and two diagram-name lists. It then sets the display name and registers the element's properties
 * one addAttribute call at a time. Each property is given a name and an integer code, and
 * references also get the type names they accept.
 */
package app.model;

public class AcceptEventActionDefinition
    extends ClassDescriptor
{
	public AcceptEventActionDefinition()
	{
		// The second diagram-name list, CommunicationDiagram and InteractionDiagram, is a subset
		// of the first, which adds ActivityDiagram.
		super(AcceptEventActionElement2.class, "AcceptEventAction", true, 0, new String[]{"InputPin", "OutputPin", "ValuePin",}, 0, true,
				new String[]{"CommunicationDiagram", "InteractionDiagram", "ActivityDiagram",}, new String[]{"CommunicationDiagram", "InteractionDiagram",}, false,
				true, true, false);

		setDisplayName("AcceptEventAction");

		// A ReferenceDefinition pairs a property name with an integer code and an array of type
		// names. An AttributeDefinition carries only the name and the code.
		addAttribute(new ReferenceDefinition("actionType", 10,
				new String[]{"CallBehaviorAction", "CallOperationAction",}));
		addAttribute(new ReferenceDefinition("parameterSets", 7, new String[]{"ParameterSet",}));
		addAttribute(new AttributeDefinition("effect", 14));
		addAttribute(new AttributeDefinition("mustIsolate", 1));
		addAttribute(new AttributeDefinition("leaf", 1));

		// Visibility takes one of Visibility.VALUES.
		addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
		// Stereotypes pass null instead of a type-name array, unlike every other reference
		// registered here.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[]{"TaggedValueContainer",}));
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[]{"Comment",}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[]{"Voice",}));
		addAttribute(new ReferenceDefinition("references", 7, new String[]{"Reference",}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[]{"PMStatus",}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[]{"PMDifficulty",}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[]{"PMPriority",}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[]{"PMVersion",}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[]{"PMIteration",}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[]{"PMPhase",}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[]{"PMDiscipline",}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// The trigger reference names Event as its only accepted type.
		addAttribute(new ReferenceDefinition("trigger", 10, new String[]{"Event",}));
		addAttribute(new AttributeDefinition("unmarshall", 1));
	}
}
