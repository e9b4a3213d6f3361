/*
 * Describes the ParameterSet metaclass: it binds the name "ParameterSet" to ParameterSetModel and
 * registers its attributes in order. There are three kinds of definition. AttributeDescriptor
 * entries hold plain values. ReferenceDefinition entries may list the type names they accept. A
 * single EnumPropertyDef draws its values from Visibility.VALUES.
 */
package app.model;

public class ParameterSetMetaclass extends ClassDescriptor {
	
	public ParameterSetMetaclass() {
		// The positional flags and the empty string arrays are handed to ClassDescriptor
		// unchanged.
		super(ParameterSetModel.class, "ParameterSet", false, 1, new String[] {}, 0, false, new String[] {}, new String[] {}, false, false, true, false);
		// The display name is the same as the metaclass name.
		setDisplayName("ParameterSet");
		addAttribute(new EnumPropertyDef("visibility", 18, Visibility.VALUES));
		// Passes null as the accepted-type list, while every other reference here names its types.
		addAttribute(new ReferenceDefinition("stereotypes", 8, null));
		addAttribute(new ReferenceDefinition("taggedValues", 10, new String[] {"TaggedValueContainer"}));
		addAttribute(new AttributeDescriptor("qualityScore", 5));
		addAttribute(new AttributeDescriptor("qualityReason", 14));
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addAttribute(new AttributeDescriptor("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addAttribute(new AttributeDescriptor("transitFrom", 14));
		addAttribute(new AttributeDescriptor("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addAttribute(new AttributeDescriptor("pmAuthor", 14));
		addAttribute(new AttributeDescriptor("pmCreateDateTime", 14));
		addAttribute(new AttributeDescriptor("pmLastModified", 14));
		addAttribute(new AttributeDescriptor("userID", 14));
		addAttribute(new AttributeDescriptor("userIDLastNumericValue", 5));
		// Parameters may be input, output or value pins, or activity parameter nodes.
		addAttribute(new ReferenceDefinition("parameters", 6, new String[] {"InputPin", "OutputPin", "ValuePin", "ActivityParameterNode"}));
		addAttribute(new AttributeDescriptor("condition", 14));
		addAttribute(new AttributeDescriptor("probability", 14));
	}
}
