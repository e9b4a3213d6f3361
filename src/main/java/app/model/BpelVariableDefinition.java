package app.model;

/**
 * Descriptor for the BPELVariable metaclass, backed by the Variable class.
 */
public class BpelVariableDefinition extends ClassDescriptor {
	public BpelVariableDefinition() {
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
		// Elements of this kind are read and written under the XML name "Variable", not under the
		// metaclass name.
		setXmlName("Variable");
		addDescriptor(new AttributeDefinition("qualityScore", 5));
		addDescriptor(new AttributeDefinition("qualityReason", 14));
		// Each descriptor gives a property name and a numeric kind. Reference descriptors also
		// list the metaclass names their targets may have.
		addDescriptor(new ReferenceDefinition("comments", 7, new String[] {"Comment"}));
		addDescriptor(new AttributeDefinition("documentation", 16));
		addDescriptor(new ReferenceDefinition("voices", 7, new String[] {"Voice"}));
		addDescriptor(new ReferenceDefinition("references", 7, new String[] {"Reference"}));
		addDescriptor(new AttributeDefinition("transitFrom", 14));
		addDescriptor(new AttributeDefinition("transitTo", 14));
		addDescriptor(new ReferenceDefinition("pmStatus", 9, new String[] {"PMStatus"}));
		addDescriptor(new ReferenceDefinition("pmDifficulty", 9, new String[] {"PMDifficulty"}));
		addDescriptor(new ReferenceDefinition("pmPriority", 9, new String[] {"PMPriority"}));
		addDescriptor(new ReferenceDefinition("pmVersion", 9, new String[] {"PMVersion"}));
		addDescriptor(new ReferenceDefinition("pmIteration", 9, new String[] {"PMIteration"}));
		addDescriptor(new ReferenceDefinition("pmPhase", 9, new String[] {"PMPhase"}));
		addDescriptor(new ReferenceDefinition("pmDiscipline", 9, new String[] {"PMDiscipline"}));
		addDescriptor(new AttributeDefinition("pmAuthor", 14));
		addDescriptor(new AttributeDefinition("pmCreateDateTime", 14));
		addDescriptor(new AttributeDefinition("pmLastModified", 14));
		addDescriptor(new AttributeDefinition("userID", 14));
		addDescriptor(new AttributeDefinition("userIDLastNumericValue", 5));
		// messageType accepts targets of either of two metaclasses.
		addDescriptor(new ReferenceDefinition("messageType", 9,
				new String[] {"BPMessage", "WSDLMessage"}));
	}
}
