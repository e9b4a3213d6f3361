/*
 * Describes the "BPELVariable" metaclass bound to Variable: the constructor hands fixed positional
 * settings to ClassDescriptor, sets a shorter display name, then registers each plain attribute
 * and each typed reference in sequence, every one with a numeric kind code.
 */
package app.model;

public class BpelVariableDefinition extends ClassDescriptor {
	public BpelVariableDefinition() {
		// The superclass call must come first; its positional flags and empty arrays are
		// interpreted by ClassDescriptor, not here.
		super (Variable.class, "BPELVariable", false,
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
		// Users see "Variable" while the registered name stays "BPELVariable".
		setDisplayName("Variable");
		addAttribute(new AttributeDefinition("qualityScore", 5));
		addAttribute(new AttributeDefinition("qualityReason", 14));
		// Unlike AttributeDefinition, a ReferenceDefinition also lists the type names its target
		// may have.
		addAttribute(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addAttribute(new AttributeDefinition("documentation", 16));
		addAttribute(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addAttribute(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addAttribute(new AttributeDefinition("transitFrom", 14));
		addAttribute(new AttributeDefinition("transitTo", 14));
		addAttribute(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		addAttribute(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addAttribute(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		addAttribute(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		addAttribute(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		addAttribute(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		addAttribute(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addAttribute(new AttributeDefinition("pmAuthor", 14));
		addAttribute(new AttributeDefinition("pmCreateDateTime", 14));
		addAttribute(new AttributeDefinition("pmLastModified", 14));
		addAttribute(new AttributeDefinition("userID", 14));
		addAttribute(new AttributeDefinition("userIDLastNumericValue", 5));
		// messageType is the only reference here that accepts two target types, "BPMessage" or
		// "WSDLMessage".
		addAttribute(new ReferenceDefinition("messageType", 9,
				new String[] {"BPMessage", "WSDLMessage"}));
	}
}
